package K

import android.animation.Animator
import android.view.View
import java.util.WeakHashMap

/** Animates a view's properties. */
class ViewPropertyAnimation(@JvmField val o: View) {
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
        val a = WeakHashMap<View, ViewPropertyAnimation>()

        @JvmStatic
        fun a(view: View?): ViewPropertyAnimation = a.getOrPut(view) { ViewPropertyAnimation(view!!) }
    }
}
