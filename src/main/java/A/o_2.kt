package A

import android.widget.Toast

/** Multi-mode runnable; mode 3 shows the toast that its owner k1_2 keeps in p. */
class o_2(@JvmField val n: Int, @JvmField val o: Any?) : Runnable {
    override fun run() {
        ((o as io.sentry.k1_2).p as Toast).show()
    }
}
