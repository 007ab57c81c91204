package K

/** View helpers. */
object ViewInsets {
    /** Asks for the view's window insets again. */
    @JvmStatic
    fun c(view: android.view.View?) {
        view?.requestApplyInsets()
    }
}
