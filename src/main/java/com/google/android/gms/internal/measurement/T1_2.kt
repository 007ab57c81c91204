package com.google.android.gms.internal.measurement

/** Supplies Gservices lookups with the Context o. */
class T1_2(@JvmField val o: Any?)
