package com.google.android.gms.internal.measurement

/** A value to set. */
class n_2
