package l4

/** Tells whether two values count as equal. */
fun interface M_2 {
    fun a(old: Any?, new: Any?): Boolean
}
