package io.sentry

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent

/**
 * The app's start: joins the Flutter channels to the engine's messenger (localization, process
 * text, toasts on "toast") and sends its key events to the framework through the key-event channel.
 */
class MainActivity : Activity(), C3.KeyEventHandledCallback {
    @JvmField
    val messenger = A2.EngineMessenger()

    private lateinit var keys: k1_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        k1_2(messenger).p = this
        k1_2(messenger, packageManager)
        keys = k1_2(s3.KeyEventChannel(messenger))
        t3.MethodChannel(messenger, "toast", t3.JSONMethodCodec.a, null).b(k1_2(6, this))
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        keys.b(event, this)
        return true
    }

    /** Logs the framework's answer to a key event. */
    override fun d(handled: Boolean) {
        Log.i("MainActivity", "key event handled: $handled")
    }
}
