package o

/** A support menu. */
open class SupportMenu(context: android.content.Context) : com.android.internal.view.menu.MenuBuilder(context)
