package A2

/** Multi-mode holder; mode 3 keeps a fresh heatmap builder in o. */
class k_2(@JvmField val n: Int) {
    @JvmField
    var o: Any? = X2.HeatmapBuilder()
}
