package B1

/** The tile provider that an overlay draws from. */
class TileProvider(@JvmField val provider: X2.HeatmapTileProvider)
