/* Stand-in for the map renderer: it keeps the tile overlays added to it and draws nothing. */
package io.sentry.internal.debugmeta

/** The map that tile overlays are added to. */
class c_2 {
    @JvmField
    val overlays = ArrayList<B1.TileOverlayOptions>()

    /** Adds a tile overlay and returns it. */
    fun x(options: B1.TileOverlayOptions): B1.TileOverlayOptions {
        overlays.add(options)
        return options
    }
}
