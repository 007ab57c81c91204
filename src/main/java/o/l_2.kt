package o

/** A support menu. */
open class l_2(context: android.content.Context) : com.android.internal.view.menu.MenuBuilder(context)
