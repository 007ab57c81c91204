/*
 * Checks three k1_2 modes under Robolectric. The heatmap mode keeps one controller per heatmapId
 * and adds a tile overlay for each accepted option. The mode-8 map holds paired entries in p and
 * o, and one p(key) call removes both. The action-mode wrapper reuses one wrapper per menu and
 * fades the mode view out on destroy.
 */
package io.sentry

import android.app.Activity
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Heatmaps (mode 1), action-mode prepare and destroy, and the two-way map (mode 8). */
@RunWith(RobolectricTestRunner::class)
class MapAndActionModeTest {
    /**
     * Two rows of three values; the largest is 6.0, which is the first heatmap's expected w when
     * no maxIntensity is given.
     */
    private val data = listOf(listOf(1.0, 2.0, 3.0), listOf(4.0, 5.0, 6.0))

    @Test
    fun heatmapsGetControllersWithKernelAndData() {
        val map = io.sentry.internal.debugmeta.c_2()
        val heatmaps = k1_2(map, 1, HashMap<String, Any?>())
        // The null options are skipped. h2 appears twice, so the later entry with both rows
        // replaces the earlier one in the controller map, but each entry still adds an overlay.
        heatmaps.d(listOf(
            C3.HeatmapOptions(mapOf("heatmapId" to "h1", "data" to data, "radius" to 3, "gradient" to listOf(0xFF0000FF.toInt(), 0xFFFF0000.toInt()), "opacity" to 0.5)),
            C3.HeatmapOptions(null),
            C3.HeatmapOptions(mapOf("heatmapId" to "h2", "data" to data.take(1), "radius" to 6, "maxIntensity" to 10.0)),
            C3.HeatmapOptions(mapOf("heatmapId" to "h2", "data" to data, "radius" to 6, "maxIntensity" to 10.0))
        ))
        val controllers = heatmaps.o as Map<*, *>
        assertEquals(setOf("h1", "h2"), controllers.keys)
        val first = (controllers["h1"] as C3.HeatmapController).provider
        assertEquals(data, first.o)
        // With radius 3 the kernel has 2*3+1 = 7 entries. Index 3 is the centre at 1.0, and index
        // 0, three steps out, is exp(-9/2) = exp(-4.5).
        assertEquals(7, first.t!!.size)
        assertEquals(1.0, first.t!![3], 0.0)
        assertEquals(Math.exp(-4.5), first.t!![0], 1e-12)
        assertEquals(6.0, first.w, 0.0)
        // Opacity 0.5 scales the alpha byte: 0xFF * 0.5 = 127.5, which truncates to 0x7F, on the
        // first and the last of 256 colours.
        assertArrayEquals(intArrayOf(0x7F0000FF, 0x7FFF0000), intArrayOf(first.colourMap!![0], first.colourMap!![255]))
        val second = controllers["h2"] as C3.HeatmapController
        assertEquals(data, second.provider.o)
        assertEquals(10.0, second.provider.w, 0.0)
        // One overlay for h1 and one for each h2 entry; the last overlay belongs to the h2
        // controller that was kept.
        assertEquals(3, map.overlays.size)
        assertSame(second.provider, map.overlays[2].n!!.provider)
        assertSame(map.overlays[2], second.overlay)

        // An option with no data throws, while a null option was skipped.
        val error = assertThrows(IllegalStateException::class.java) { heatmaps.d(listOf(C3.HeatmapOptions(mapOf("heatmapId" to "h3")))) }
        assertTrue(error.message!!.startsWith("No input data"))
    }

    @Test
    fun twoWayMapRemovesBothEntries() {
        val maps = k1_2(8)
        val key = B1.l_2()
        (maps.p as HashMap<Any?, Any?>)[key] = "value"
        (maps.o as HashMap<Any?, Any?>)["value"] = key
        maps.p(key)
        assertTrue((maps.p as Map<*, *>).isEmpty() && (maps.o as Map<*, *>).isEmpty())
    }

    private class Callback : ActionMode.Callback {
        val menus = ArrayList<Menu>()
        var destroyed: ActionMode? = null

        override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            menus.add(menu)
            // Only the first prepare succeeds, so the test can see the callback's answer passed
            // through on later calls.
            return menus.size == 1
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

        override fun onDestroyActionMode(mode: ActionMode) {
            destroyed = mode
        }
    }

    @Test
    fun actionModePreparesWithOneWrappedMenuAndFadesOutOnDestroy() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val callback = Callback()
        val host = i.ActionModeHost(activity.window, FrameLayout(activity))
        val modeView = View(activity)
        val earlierView = View(activity)
        host.F!!.addView(modeView)
        host.F!!.addView(earlierView)
        activity.setContentView(host.F)
        host.z = modeView
        host.y = n.SupportActionMode()
        val actions = k1_2(A2.K_2(activity, callback), host, 7, false)
        val mode = n.SupportActionMode()
        val menu = o.SupportMenu(activity)

        assertTrue(actions.o(mode, menu))
        assertTrue(!actions.o(mode, menu))
        // The same menu yields the same wrapped object, and a new menu gets a new wrapper.
        assertSame(callback.menus[0], callback.menus[1])
        actions.o(mode, o.SupportMenu(activity))
        assertNotSame(callback.menus[0], callback.menus[2])

        val earlier = K.ViewPropertyAnimation.a(earlierView)
        earlier.a(0.5f)
        host.C = earlier
        actions.n(mode)
        assertSame(mode, callback.destroyed)
        assertNull(host.y)
        // Destroy replaces host.C with an animation on the mode view. earlierView still has alpha
        // 1 after idling, so the earlier 0.5 fade never takes effect.
        assertSame(K.ViewPropertyAnimation.a(modeView), host.C)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1f, earlierView.alpha)
        assertEquals(0f, modeView.alpha)
        assertEquals(View.GONE, modeView.visibility)
        // When the fade ends, the mode view is set to GONE and host.C is cleared.
        assertNull(host.C)
    }
}
