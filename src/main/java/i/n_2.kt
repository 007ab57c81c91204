package i

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Multi-mode animator listener; mode 2 ends the fade-out of the action mode of its owner k1_2 (p is the host): hides z, drops the fade and asks for insets. */
class n_2(@JvmField val n: Int, @JvmField val o: Any?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val host = (o as io.sentry.k1_2).p as ActionModeHost
        host.z?.visibility = View.GONE
        host.C?.d(null)
        host.C = null
        K.ViewInsets.c(host.F)
    }
}
