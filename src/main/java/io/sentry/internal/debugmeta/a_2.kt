package io.sentry.internal.debugmeta

/** Loads the debug-meta properties. */
interface a_2 {
    fun l(): List<java.util.Properties>?
}
