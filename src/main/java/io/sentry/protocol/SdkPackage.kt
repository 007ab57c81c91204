package io.sentry.protocol

/** One SDK package: its name and version. */
data class SdkPackage(val name: String, val version: String)
