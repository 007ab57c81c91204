package a

/** Reads heatmap options. */
object HeatmapOptionsReader {
    /** Fills the holder's builder from the options map and returns the heatmap's id. */
    @JvmStatic
    fun E(data: Map<*, *>, holder: A2.k_2): String {
        val builder = holder.o as X2.HeatmapBuilder
        builder.a = data["data"] as List<*>?
        (data["radius"] as Number?)?.let { builder.b = it.toInt() }
        builder.c = (data["gradient"] as List<*>?)?.map { (it as Number).toInt() }?.toIntArray()
        (data["opacity"] as Number?)?.let { builder.d = it.toDouble() }
        (data["maxIntensity"] as Number?)?.let { builder.e = it.toDouble() }
        return data["heatmapId"] as String
    }
}
