package com.google.android.gms.internal.measurement

/** A failed Gservices query. */
class N1_2(message: String) : Exception(message)
