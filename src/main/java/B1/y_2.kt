package B1

/** Tile overlay options: n is its tile provider. */
class y_2 {
    @JvmField
    var n: B_2? = null
}
