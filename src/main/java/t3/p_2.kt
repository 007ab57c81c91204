package t3

import io.sentry.k1_2

/** Method channel named b, with codec c, on messenger a. */
class p_2(@JvmField val a: A2.y_2, @JvmField val b: String, @JvmField val c: f_2, taskQueue: Any?) {
    /** Registers the handler's calls on this channel through a k1_2 dispatcher. */
    fun b(handler: n_2) = a.c(b, k1_2(this, 5, handler))
}
