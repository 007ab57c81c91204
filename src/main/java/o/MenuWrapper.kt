package o

/** The framework Menu that wraps a support menu. */
class MenuWrapper(context: android.content.Context, @JvmField val a: SupportMenu) : android.view.Menu by a
