/*
 * Exercises several k1_2 modes against the Robolectric application. These are a shared package
 * list, debug meta read from an asset with a logged miss, a server URL parsed when the object is
 * built, a toString of the class name and its added entries, transport backends read from manifest
 * metadata, and a byte loader that keeps a success but not a failure.
 */
package io.sentry

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import com.google.android.datatransport.cct.CctBackendFactory
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Callable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SDK parts: package list, debug meta, server URL, toString, transport backends and lazy bytes. */
@RunWith(RobolectricTestRunner::class)
class SdkTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun packageListIsSharedAndAddsEachPackageOnce() {
        val packages = k1_2.m()!!
        assertSame(packages, k1_2.m())
        packages.f("maven:app", "1.0")
        packages.f("maven:app", "1.0")
        packages.f("maven:app", "2.0")
        // The repeated 1.0 is dropped and 2.0 is kept, so an entry is told apart by name and
        // version together.
        assertEquals(listOf(io.sentry.protocol.SdkPackage("maven:app", "1.0"), io.sentry.protocol.SdkPackage("maven:app", "2.0")), (packages.p as Set<*>).toList())
    }

    private class Logger : ILogger {
        val levels = ArrayList<m1_2>()

        override fun i(level: m1_2, throwable: Throwable?, format: String, vararg args: Any?) {
            levels.add(level)
        }

        override fun j(level: m1_2, message: String, throwable: Throwable?) {
            levels.add(level)
        }
    }

    @Test
    fun debugMetaComesFromTheAssetAndAMissingOneIsLogged() {
        val logger = Logger()
        assertEquals("0001", k1_2(context, logger).l()!!.single().getProperty("debug.id"))
        val bare = object : ContextWrapper(context) {
            // With no application context and only the system assets, the debug meta asset is not
            // found.
            override fun getApplicationContext(): Context? = null

            override fun getAssets() = Resources.getSystem().assets
        }
        assertNull(k1_2(bare, logger).l())
        // The miss returns null and logs exactly one message, at INFO.
        assertEquals(listOf(m1_2.INFO), logger.levels)
    }

    @Test
    fun serverUrlIsKeptOrRefused() {
        assertEquals(URL("https://example.com/api/1"), k1_2("https://example.com/api/1", null).o)
        assertThrows(IllegalArgumentException::class.java) { k1_2("not a url", null) }
        val error = assertThrows(IllegalArgumentException::class.java) { k1_2("unknown://host", null) }
        // An unknown scheme fails inside URL, and that MalformedURLException is kept as the cause.
        assertTrue(error.cause is MalformedURLException)
    }

    @Test
    fun toStringNamesTheObjectAndItsEntries() {
        val text = k1_2("value" as Any?)
        text.c(1, "a")
        text.c(2, "b")
        // The prefix is the object's simple class name, not its value. Entries print as name=value
        // in the order they were added, so c(1, "a") prints a=1.
        assertEquals("String{a=1, b=2}", text.toString())
        assertEquals("String{}", k1_2("" as Any?).toString())
        assertThrows(NullPointerException::class.java) { k1_2(null as Any?) }
    }

    @Test
    fun transportBackendsComeFromTheManifestOnce() {
        val backends = k1_2(11, context)
        assertTrue(backends.i("cct") is CctBackendFactory)
        assertNull(backends.i("other"))
        assertEquals(mapOf("cct" to CctBackendFactory::class.java.name), backends.p)
    }

    @Test
    fun bytesAreLoadedOnceAndAFailedLoadIsTriedAgain() {
        var calls = 0
        val bytes = k1_2(Callable { if (++calls == 1) throw IllegalStateException() else byteArrayOf(1, 2) })
        // The first load's exception reaches the caller and is not kept, so the next k() calls the
        // Callable again. The successful result is then kept, which makes two calls in all.
        assertThrows(IllegalStateException::class.java) { bytes.k() }
        assertArrayEquals(byteArrayOf(1, 2), bytes.k())
        assertArrayEquals(byteArrayOf(1, 2), bytes.k())
        assertEquals(2, calls)
        // A null Callable and a Callable that returns null both give an empty array.
        assertArrayEquals(byteArrayOf(), k1_2(null as Callable<*>?).k())
        assertArrayEquals(byteArrayOf(), k1_2(Callable { null }).k())
    }
}
