package C3

/** One heatmap's options, as the map a. */
class Z_2(@JvmField val a: Map<*, *>?)
