package io.sentry.protocol

/** One SDK package: its name and version. */
data class SdkPackage(val a: String, val b: String)
