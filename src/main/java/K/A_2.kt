package K

import android.animation.Animator
import android.view.View
import java.util.WeakHashMap

/** Animates a view's properties. */
class A_2(@JvmField val o: View) {
    /** Fades the view to the alpha. */
    fun a(alpha: Float) {
        o.animate().alpha(alpha)
    }

    /** Cancels the animation. */
    fun b() = o.animate().cancel()

    fun d(listener: Animator.AnimatorListener?) {
        o.animate().setListener(listener)
    }

    companion object {
        /** The animator of each view. */
        @JvmField
        val a = WeakHashMap<View, A_2>()

        @JvmStatic
        fun a(view: View?): A_2 = a.getOrPut(view) { A_2(view!!) }
    }
}
