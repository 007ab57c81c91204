package K

import android.animation.Animator
import android.view.View
import java.util.WeakHashMap

/** Animates a view's properties. */
class ViewPropertyAnimation(@JvmField val view: View) {
    /** Fades the view to the alpha. */
    fun a(alpha: Float) {
        view.animate().alpha(alpha)
    }

    /** Cancels the animation. */
    fun b() = view.animate().cancel()

    fun d(listener: Animator.AnimatorListener?) {
        view.animate().setListener(listener)
    }

    companion object {
        /** The animator of each view. */
        private val animations = WeakHashMap<View, ViewPropertyAnimation>()

        @JvmStatic
        fun a(view: View?): ViewPropertyAnimation = animations.getOrPut(view) { ViewPropertyAnimation(view!!) }
    }
}
