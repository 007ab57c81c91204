package C3

/** Told whether the framework handled a key event. */
interface KeyEventHandledCallback {
    fun d(handled: Boolean)
}
