package j3

/** Sends a key event to the framework and tells the callback whether it was handled. */
interface B_2 {
    fun b(event: android.view.KeyEvent, callback: C3.k_2)
}
