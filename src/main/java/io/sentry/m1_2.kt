package io.sentry

/** A log level. */
enum class m1_2 { INFO, ERROR }
