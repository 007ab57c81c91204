package C3

/** One heatmap's controller: its tile provider a and overlay b. */
class n_2(@JvmField val a: X2.c_2, @JvmField val b: Any?)
