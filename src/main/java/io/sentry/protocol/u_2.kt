package io.sentry.protocol

/** One SDK package: its name and version. */
data class u_2(val a: String, val b: String)
