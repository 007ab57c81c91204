/*
 * The content URI that q2_2's Gservices key and prefix queries target.
 */
package com.google.android.gms.internal.measurement

import android.net.Uri

/** Gservices content addresses. */
object GservicesContract {
    @JvmField
    val a: Uri = Uri.parse("content://com.google.android.gsf.gservices")
}
