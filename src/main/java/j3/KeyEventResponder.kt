package j3

/** Sends a key event to the framework and tells the callback whether it was handled. */
interface KeyEventResponder {
    fun b(event: android.view.KeyEvent, callback: C3.KeyEventHandledCallback)
}
