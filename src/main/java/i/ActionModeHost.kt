package i

import android.view.View
import android.view.ViewGroup
import android.view.Window

/** The action-mode host: window r, mode popup A and the runnable B that shows it, fade C, sub-decor F, mode y and its view z. */
class ActionModeHost(@JvmField val r: Window, @JvmField val F: ViewGroup?) {
    @JvmField
    var A: Any? = null

    @JvmField
    var B: Runnable? = null

    @JvmField
    var C: K.ViewPropertyAnimation? = null

    @JvmField
    var y: n.SupportActionMode? = null

    @JvmField
    var z: View? = null
}
