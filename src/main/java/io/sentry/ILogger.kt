package io.sentry

/** Logs at a level, with an optional throwable. */
interface ILogger {
    fun i(level: m1_2, throwable: Throwable?, format: String, vararg args: Any?)

    fun j(level: m1_2, message: String, throwable: Throwable?)
}
