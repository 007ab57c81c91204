package com.google.crypto.tink.shaded.protobuf

/** Null checks. */
object o0_2 {
    /** Throws NullPointerException with the message when the value is null. */
    @JvmStatic
    fun x(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}
