package com.google.android.gms.internal.measurement

import android.content.ContentResolver
import android.net.Uri

/** Gservices queries; mode 1 makes the map that d() fills. */
class q2_2(@JvmField val n: Int) {
    fun a(size: Int) = HashMap<String, String?>(size, 1.0f)

    companion object {
        /** The value of one key, or null. */
        @JvmStatic
        fun c(resolver: ContentResolver, key: String): String? {
            val cursor = resolver.query(GservicesContract.a, null, null, arrayOf(key), null) ?: throw GservicesQueryException("Gservices query failed")
            cursor.use { return if (it.moveToFirst()) it.getString(1) else null }
        }

        /** Every key and value under the prefixes, in a map from the factory. */
        @JvmStatic
        fun d(resolver: ContentResolver, prefixes: Array<String>, factory: q2_2): HashMap<String, String?> {
            val cursor = resolver.query(Uri.withAppendedPath(GservicesContract.a, "prefix"), null, null, prefixes, null)
                ?: throw GservicesQueryException("Gservices prefix query failed")
            cursor.use {
                val map = factory.a(it.count)
                while (it.moveToNext()) map[it.getString(0)] = it.getString(1)
                return map
            }
        }
    }
}
