package o

/** The framework Menu that wraps a support menu. */
class A_2(context: android.content.Context, @JvmField val a: l_2) : android.view.Menu by a
