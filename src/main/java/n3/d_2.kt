package n3

/** Finds the app's Flutter assets. */
class d_2 {
    /** The asset's path among the app's assets. */
    fun b(asset: String) = "flutter_assets/$asset"
}
