package o

/** The framework Menu that wraps a support menu. */
class MenuWrapper(context: android.content.Context, @JvmField val menu: SupportMenu) : android.view.Menu by menu
