package C3

/** Told whether the framework handled a key event. */
interface k_2 {
    fun d(handled: Boolean)
}
