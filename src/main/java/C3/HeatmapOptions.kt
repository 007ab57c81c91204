package C3

/** One heatmap's options, as the map a. */
class HeatmapOptions(@JvmField val a: Map<*, *>?)
