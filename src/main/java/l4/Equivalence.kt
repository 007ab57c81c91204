package l4

/** Tells whether two values count as equal. */
fun interface Equivalence {
    fun areEquivalent(old: Any?, new: Any?): Boolean
}
