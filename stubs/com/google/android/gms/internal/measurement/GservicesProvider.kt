/* Stand-in for the Gservices content provider, which belongs to another app: it answers from the rows inserted into it. */
package com.google.android.gms.internal.measurement

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri

/** Rows of key and value; a query by keys answers those keys, one on ".../prefix" every key under the prefixes. */
class GservicesProvider : ContentProvider() {
    private val rows = HashMap<String, String?>()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): MatrixCursor {
        val prefix = uri.lastPathSegment == "prefix"
        val cursor = MatrixCursor(arrayOf("key", "value"))
        for ((key, value) in rows) {
            if (args!!.any { if (prefix) key.startsWith(it) else key == it }) cursor.addRow(arrayOf(key, value))
        }
        return cursor
    }

    /** Puts the row and notifies the observers of the Gservices address. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows[values!!.getAsString("key")] = values.getAsString("value")
        context!!.contentResolver.notifyChange(uri, null)
        return uri
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}
