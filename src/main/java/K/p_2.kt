package K

/** View helpers. */
object p_2 {
    /** Asks for the view's window insets again. */
    @JvmStatic
    fun c(view: android.view.View?) {
        view?.requestApplyInsets()
    }
}
