package l4

/** Tells whether two values count as equal. */
fun interface Equivalence {
    fun a(old: Any?, new: Any?): Boolean
}
