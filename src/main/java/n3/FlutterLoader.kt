package n3

/** Finds the app's Flutter assets. */
class FlutterLoader {
    /** The asset's path among the app's assets. */
    fun b(asset: String) = "flutter_assets/$asset"
}
