package com.google.android.gms.internal.measurement

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The Gservices cache: change flag a, values b (null until the first lookup), typed caches c d e
 * f, generation token g, h once the prefixed keys are fetched, and the key prefixes i.
 */
class GservicesCache {
    @JvmField
    val a = AtomicBoolean()

    // Platform-typed, as a Java field is, so that it starts null and callers use it unchecked.
    @JvmField
    var b = AtomicReference<HashMap<String, String?>>().get()

    @JvmField
    val c = HashMap<String, Any?>()

    @JvmField
    val d = HashMap<String, Any?>()

    @JvmField
    val e = HashMap<String, Any?>()

    @JvmField
    val f = HashMap<String, Any?>()

    @JvmField
    var g: Any? = null

    @JvmField
    var h = false

    @JvmField
    val i = arrayOf("measurement.")

    companion object {
        @JvmField
        val a = GservicesCache()
    }
}
