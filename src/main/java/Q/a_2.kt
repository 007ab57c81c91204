package Q

import android.database.ContentObserver

/** Multi-mode content observer; mode 1 raises the change flag of the Gservices cache o. */
class a_2(@JvmField val n: Int, @JvmField val o: Any?) : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        (o as com.google.android.gms.internal.measurement.GservicesCache).a.set(true)
    }
}
