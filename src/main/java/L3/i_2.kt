package L3

/** The unit value. */
object i_2 {
    @JvmField
    val a = Unit
}
