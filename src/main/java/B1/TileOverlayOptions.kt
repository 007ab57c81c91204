package B1

/** Tile overlay options: n is its tile provider. */
class TileOverlayOptions {
    @JvmField
    var n: TileProvider? = null
}
