package C3

/** One heatmap's controller: its tile provider a and overlay b. */
class HeatmapController(@JvmField val provider: X2.HeatmapTileProvider, @JvmField val overlay: Any?)
