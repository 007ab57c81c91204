package com.google.android.gms.internal.measurement

/** Supplies Gservices lookups with the Context o. */
class GservicesDelegateSupplier(@JvmField val o: Any?)
