package X2

/** Heatmap builder: weighted data a ([latitude, longitude, weight] lists), radius b, gradient colours c, opacity d, max intensity e (0: from the data). */
class HeatmapBuilder {
    @JvmField
    var a: List<*>? = null

    @JvmField
    var b = 20

    @JvmField
    var c: IntArray? = null

    @JvmField
    var d = 0.7

    @JvmField
    var e = 0.0
}
