package com.google.android.gms.internal.measurement

/** Makes a copy with one value set. */
interface B_2 {
    fun g(value: n_2): A2.K_2
}
