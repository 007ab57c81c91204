package X2

import android.graphics.Color
import kotlin.math.exp

/** Heatmap tile provider: data o, radius q, gradient r, colour map colourMap, kernel t, opacity u, max intensity w. */
class HeatmapTileProvider {
    @JvmField
    var o: List<*>? = null

    @JvmField
    var q = 0

    @JvmField
    var r: IntArray? = null

    @JvmField
    var colourMap: IntArray? = null

    @JvmField
    var t: DoubleArray? = null

    @JvmField
    var u = 0.0

    @JvmField
    var w = 0.0

    /** Spreads the gradient's colours over a 256-entry colour map, their alpha scaled by the opacity. */
    fun c(gradient: IntArray?) {
        colourMap = gradient?.let { colours ->
            IntArray(256) {
                val colour = colours[it * colours.size / 256]
                Color.argb((Color.alpha(colour) * u).toInt(), Color.red(colour), Color.green(colour), Color.blue(colour))
            }
        }
    }

    /** Takes the data; without a given max intensity, the largest weight becomes it. */
    fun d(data: List<*>) {
        o = data
        if (w == 0.0) w = data.maxOfOrNull { ((it as List<*>)[2] as Number).toDouble() } ?: 0.0
    }

    companion object {
        /** The Gaussian kernel of 2 * radius + 1 weights with standard deviation sd. */
        @JvmStatic
        fun a(radius: Int, sd: Double) = DoubleArray(2 * radius + 1) { exp(-(it - radius) * (it - radius) / (2 * sd * sd)) }
    }
}
