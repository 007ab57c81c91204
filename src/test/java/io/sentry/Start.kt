package io.sentry

import android.view.KeyEvent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Launches the app in Robolectric, plays the Dart side for one toast and one key event, and prints what came back. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        ShadowLog.stream = System.out
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        activity.messenger.setMessageHandler("flutter/keyevent") { _, reply -> reply.a(t3.JSONMethodCodec.a.encodeMessage(mapOf("handled" to true))) }
        val call = t3.JSONMethodCodec.a.encodeMessage(mapOf("method" to "showToast", "args" to mapOf("msg" to "Hello from Dart")))
        activity.messenger.send("toast", call) { println("showToast answered ${t3.JSONMethodCodec.a.decodeMessage(it)}") }
        println("toast shown: ${ShadowToast.getTextOfLatestToast()}")
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
    }
}
