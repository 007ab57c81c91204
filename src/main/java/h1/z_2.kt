package h1

/** Null checks. */
object z_2 {
    /** Returns the value, or throws NullPointerException when it is null. */
    @JvmStatic
    fun <T> i(value: T?): T = value ?: throw NullPointerException()
}
