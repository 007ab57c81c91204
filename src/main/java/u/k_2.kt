package u

/** A map from each menu to its wrapper. */
class k_2 : HashMap<Any?, Any?>()
