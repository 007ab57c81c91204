/*
 * Covers k1_2 modes for Gservices lookups, realtime config updates, a copy with one value set, and
 * flow collection. Gservices lookups go through GservicesCache, which is filled from the content
 * provider and answers before the provider is asked. Realtime start schedules work on the executor
 * it is given, but only once a listener exists.
 */
package io.sentry

import android.content.ContentValues
import android.content.Context
import com.google.android.gms.internal.measurement.GservicesProvider
import com.google.android.gms.internal.measurement.GservicesCache
import com.google.android.gms.internal.measurement.GservicesContract
import com.google.android.gms.internal.measurement.GservicesDelegateSupplier
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Gservices lookups, realtime config start, copy with one value set and flow collection. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun gservicesLookupsAreCachedUntilAChange() {
        val supplier = GservicesDelegateSupplier(context)
        fun lookup(key: String) = k1_2(key, 12, supplier).q()
        fun row(key: String, value: String) =
            context.contentResolver.insert(GservicesContract.a, ContentValues().apply { put("key", key); put("value", value) })
        val cache = GservicesCache.a

        assertNull(lookup("other.key"))
        assertNull(lookup("measurement.upload"))
        // With no provider registered, the failed lookups leave nothing in the cache and h stays
        // false.
        assertFalse(cache.b.containsKey("other.key") || cache.h)

        Robolectric.setupContentProvider(GservicesProvider::class.java, GservicesContract.a.authority)
        row("other.key", "x")
        row("measurement.upload", "1")
        assertEquals("x", lookup("other.key"))
        assertEquals("1", lookup("measurement.upload"))
        cache.b["other.key"] = "cached"
        // A value put straight into the cache wins over the provider's row.
        assertEquals("cached", lookup("other.key"))
        cache.b.remove("measurement.upload")
        // Once the cache is filled, a key missing from it gives null rather than a new query.
        assertNull(lookup("measurement.upload"))

        // The insert notifies the Gservices address, and after that both keys are read again from
        // the provider.
        row("other.key", "y")
        assertEquals("y", lookup("other.key"))
        assertEquals("1", lookup("measurement.upload"))
    }

    @Test
    fun realtimeUpdatesStartOnlyWithAListener() {
        val executor = ScheduledThreadPoolExecutor(1)
        val updates = k1_2(b2.g_2(), u2.d_2(), E2.h_2(), E2.c_2(), context, E2.n_2(), executor)
        updates.h()
        (updates.o as LinkedHashSet<Any?>).add("listener")
        updates.h()
        executor.shutdown()
        // A ScheduledThreadPoolExecutor still runs delayed tasks after shutdown by default, so
        // this wait covers the scheduled attempt.
        executor.awaitTermination(5, TimeUnit.SECONDS)
        // Only the h() call made after a listener was added scheduled a task.
        assertEquals(1L, executor.completedTaskCount)
    }

    @Test
    fun copyHoldsTheValueAndLeavesTheOriginal() {
        val original = A2.K_2(hashMapOf("kept" to 1), HashMap())
        val value = com.google.android.gms.internal.measurement.n_2()
        val copy = k1_2(original, "key", 16, false).g(value)
        assertEquals(mapOf("kept" to 1, "key" to value), copy.o)
        // q marks the set key as true, and the original's maps are left unchanged.
        assertEquals(mapOf("key" to true), copy.q)
        assertEquals(mapOf("kept" to 1), original.o)
        assertEquals(emptyMap<String, Boolean>(), original.q)
    }

    @Test
    fun collectingPassesOnChangedValuesAndSuspension() {
        val continuation = Continuation<Any?>(EmptyCoroutineContext) {}
        val flow = k1_2(l4.Equivalence { old, new -> old == new }, 3, m4.FlowOf(null, null, 1, 1, 2, 1))
        val collected = ArrayList<Any?>()
        assertSame(Unit, flow.y({ value, _ -> collected.add(value) }, continuation))
        // A value equal to the previous one is dropped, so null, null, 1, 1, 2, 1 becomes null, 1,
        // 2, 1, and the first value passes.
        assertEquals(listOf(null, 1, 2, 1), collected)
        // When the collector suspends, y returns COROUTINE_SUSPENDED instead of Unit.
        assertSame(COROUTINE_SUSPENDED, flow.y({ _, _ -> COROUTINE_SUSPENDED }, continuation))
    }
}
