package i

import android.view.View
import android.view.ViewGroup
import android.view.Window

/** The action-mode host: window r, mode popup A and the runnable B that shows it, fade C, sub-decor F, mode y and its view z. */
class s_2(@JvmField val r: Window, @JvmField val F: ViewGroup?) {
    @JvmField
    var A: Any? = null

    @JvmField
    var B: Runnable? = null

    @JvmField
    var C: K.A_2? = null

    @JvmField
    var y: n.a_2? = null

    @JvmField
    var z: View? = null
}
