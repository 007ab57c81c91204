/* Stand-in for the realtime config client, whose server can't be had here: e() only schedules the connection attempt. */
package E2

import android.content.Context
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** Realtime config updates for the listeners. */
class l_2(
    app: b2.g_2,
    installations: u2.d_2,
    fetchHandler: h_2,
    cacheClient: c_2,
    context: Context,
    @JvmField val listeners: Set<Any?>,
    metadataClient: n_2,
    @JvmField val executor: ScheduledExecutorService
) {
    /** Schedules a connection attempt after the delay; with no server, the attempt ends at once. */
    fun e(delayMillis: Long) {
        executor.schedule({}, delayMillis, TimeUnit.MILLISECONDS)
    }
}
