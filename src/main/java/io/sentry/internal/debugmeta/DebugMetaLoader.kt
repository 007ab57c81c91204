package io.sentry.internal.debugmeta

/** Loads the debug-meta properties. */
interface DebugMetaLoader {
    fun l(): List<java.util.Properties>?
}
