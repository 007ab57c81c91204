package com.google.android.gms.internal.measurement

/** A failed Gservices query. */
class GservicesQueryException(message: String) : Exception(message)
