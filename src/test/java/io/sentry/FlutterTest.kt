/*
 * Drives MainActivity's channels end to end under Robolectric: each test encodes a message as the
 * Dart side would, sends it through the activity's messenger and checks the decoded reply or the
 * platform effect, such as a toast, a log line or a resource string. JSON channels take {method,
 * args} maps and answer envelope lists; the process-text channel uses the binary standard codec.
 */
package io.sentry

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.Gravity
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The Flutter channels as the start joins them, with this test playing the Dart side. */
@RunWith(RobolectricTestRunner::class)
class FlutterTest {
    private val activity = Robolectric.setupActivity(MainActivity::class.java)

    /**
     * Only an answer given before messenger.send returns is captured; if none came, or the reply
     * was null, the result is null.
     */
    private fun send(channel: String, message: ByteBuffer?): ByteBuffer? {
        var answer: ByteBuffer? = null
        activity.messenger.send(channel, message) { answer = it }
        return answer
    }

    /**
     * Decodes the answer envelope: [result] on success, or [code, message, details, stack trace]
     * when the handler threw.
     */
    private fun call(channel: String, method: String, args: Any?) =
        t3.JSONMethodCodec.a.decodeMessage(send(channel, t3.JSONMethodCodec.a.encodeMessage(mapOf("method" to method, "args" to args)))) as List<*>?

    @Test
    fun toastShowsCancelsAndRefusesOtherMethods() {
        assertEquals(listOf(true), call("toast", "showToast", mapOf("msg" to "hello")))
        val toast = ShadowToast.getLatestToast()
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        assertEquals(Gravity.BOTTOM, toast.gravity)
        assertEquals(Toast.LENGTH_SHORT, toast.duration)

        assertEquals(listOf(true), call("toast", "cancel", null))
        assertTrue(shadowOf(toast).isCancelled)
        assertEquals(listOf(true), call("toast", "cancel", null))
        // An unknown method gets a null reply, the not-implemented answer.
        assertNull(send("toast", t3.JSONMethodCodec.a.encodeMessage(mapOf("method" to "other"))))
    }

    @Test
    fun toastWithBackgroundUsesItsLayout() {
        // The colours are Long literals, since 0xFF00FF00 exceeds the Int range; the check below
        // compares with its toInt().
        val args = mapOf("msg" to "styled", "bgcolor" to 0xFF00FF00, "textcolor" to 0xFFFFFFFF, "fontSize" to 20, "gravity" to "top", "length" to "long")
        call("toast", "showToast", args)
        val toast = ShadowToast.getLatestToast()
        val text = toast.view as TextView
        assertEquals("styled", text.text.toString())
        assertEquals(0xFFFFFFFF.toInt(), text.currentTextColor)
        assertEquals(20f, text.textSize)
        assertEquals(Gravity.TOP, toast.gravity)
        assertEquals(Toast.LENGTH_LONG, toast.duration)
        call("toast", "showToast", mapOf("msg" to "middle", "gravity" to "center"))
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().gravity)
    }

    @Test
    fun throwingHandlerAnswersErrorEnvelope() {
        // A String where a colour number is expected makes the handler throw ClassCastException,
        // which comes back as an error envelope.
        val envelope = call("toast", "showToast", mapOf("msg" to "x", "bgcolor" to "red"))!!
        assertEquals("error", envelope[0])
        assertTrue((envelope[1] as String).contains("String"))
        assertNull(envelope[2])
        assertTrue((envelope[3] as String).contains("ClassCastException"))
    }

    @Test
    fun localizationAnswersStringResources() {
        assertEquals(listOf("Channels"), call("flutter/localization", "Localization.getStringResource", mapOf("key" to "app_name")))
        // An unknown key gives [null] even with a locale, since its identifier is 0.
        assertEquals(listOf(null), call("flutter/localization", "Localization.getStringResource", mapOf("key" to "none", "locale" to "fr")))
    }

    @Test
    fun processTextListsTextActivitiesInStandardCodec() {
        for (name in listOf("Translate", "Define")) {
            val info = ResolveInfo()
            // The expected map below is keyed by these activity names and labelled by
            // nonLocalizedLabel.
            info.activityInfo = ActivityInfo().apply { packageName = "app.$name"; this.name = "app.$name.Main" }
            info.nonLocalizedLabel = name
            shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info)
        }
        val out = ByteArrayOutputStream()
        t3.StandardMethodCodec.a.writeValue(out, "ProcessText.queryTextActions")
        t3.StandardMethodCodec.a.writeValue(out, null)
        // The reply is read little-endian, as the codec writes its integers low byte first; its
        // first byte 0 marks success.
        val reply = send("flutter/processtext", ByteBuffer.wrap(out.toByteArray()))!!.order(ByteOrder.LITTLE_ENDIAN)
        assertEquals(0, reply.get().toInt())
        assertEquals(mapOf("app.Translate.Main" to "Translate", "app.Define.Main" to "Define"), t3.StandardMethodCodec.a.readValue(reply))

        val unknown = ByteArrayOutputStream()
        t3.StandardMethodCodec.a.writeValue(unknown, "ProcessText.processTextAction")
        // The 300-character text needs the 254 size form and 7L a long tag, so the whole message
        // is readable; the unknown method then gets a null reply.
        t3.StandardMethodCodec.a.writeValue(unknown, mapOf("id" to "x", "text" to "a".repeat(300), "readOnly" to true, "n" to 7L))
        assertNull(send("flutter/processtext", ByteBuffer.wrap(unknown.toByteArray())))
    }

    @Test
    fun keyEventsReachTheFrameworkAndItsAnswerComesBack() {
        val sent = ArrayList<Map<*, *>>()
        // Plays the framework: records each key event and answers handled only for keydown.
        activity.messenger.setMessageHandler("flutter/keyevent") { message, reply ->
            val event = t3.JSONMethodCodec.a.decodeMessage(message) as Map<*, *>
            sent.add(event)
            reply.a(t3.JSONMethodCodec.a.encodeMessage(mapOf("handled" to (event["type"] == "keydown"))))
        }
        ShadowLog.clear()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A))
        // This multi-character event is expected to send no message yet still log handled: false.
        activity.dispatchKeyEvent(KeyEvent(0L, "ab", 0, 0))
        assertEquals(listOf("keydown", "keyup"), sent.map { it["type"] })
        // The KEYCODE_A keydown carries character "a", code point 97 and keymap "android".
        assertEquals(listOf("a", KeyEvent.KEYCODE_A, 97, "android"), sent[0].let { listOf(it["character"], it["keyCode"], it["codePoint"], it["keymap"]) })
        assertEquals(
            listOf("key event handled: true", "key event handled: false", "key event handled: false"),
            ShadowLog.getLogsForTag("MainActivity").map { it.msg }
        )
    }

    @Test
    fun deadKeyCombinesWithNextCharacter() {
        val combiner = j3.DeadKeyCombiner()
        // The accent stays pending; the next 'e' combines into 'é' and clears it, so a second 'e'
        // stays plain, and code point 0 gives null.
        combiner.a(android.view.KeyCharacterMap.COMBINING_ACCENT or 0xB4)
        assertEquals('é', combiner.a('e'.code))
        assertEquals('e', combiner.a('e'.code))
        assertNull(combiner.a(0))
    }

    @Test
    fun queuedEventsReachTheListenerInOrder() {
        // The queue o is filled before a listener attaches; j must drain it into the sink in order
        // and keep the sink in p, and a must clear p.
        val stream = k1_2(10)
        (stream.o as ArrayList<Any?>).addAll(listOf(mapOf("n" to 1), mapOf("n" to 2)))
        val received = ArrayList<Any?>()
        val sink = object : t3.EventSink {
            override fun b(event: Any?) {
                received.add(event)
            }
        }
        stream.j(null, sink)
        assertEquals(listOf(mapOf("n" to 1), mapOf("n" to 2)), received)
        assertTrue((stream.o as List<*>).isEmpty())
        assertEquals(sink, stream.p)
        stream.a(null)
        assertNull(stream.p)
    }
}
