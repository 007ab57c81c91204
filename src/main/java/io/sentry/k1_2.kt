/*
 * Bundles many unrelated behaviours into one class, with the integer n fixed by the constructor
 * choosing which one an instance provides. The untyped slots o and p are reused by every mode, and
 * each method casts them to the types its own mode stored. These modes include forwarding key
 * events over a channel, dispatching decoded method calls, building a lazy registry of transport
 * backends from service metadata, loading debug-meta properties, showing and cancelling toasts,
 * cached Gservices lookups and a lazily created shared instance. A method called on an instance
 * built for a different mode fails with a ClassCastException at its first cast.
 */
package io.sentry

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.BaseBundle
import android.os.Build
import android.util.Log
import android.view.ActionMode
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.measurement.q2_2

import o.MenuWrapper

import androidx.collection.SimpleArrayMap

import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.net.URI
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Objects
import java.util.Properties
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * Several interfaces are implemented at once, but each override only works on an instance whose o
 * and p were filled by the matching constructor.
 */
class k1_2 : t3.MethodCallHandler, t3.StreamHandler, com.google.android.gms.internal.measurement.B_2,
    io.sentry.internal.debugmeta.DebugMetaLoader, j3.KeyEventResponder, l4.Flow,
    t3.BinaryMessageHandler, x0.h_2 {
    // n selects which of the combined behaviours this instance provides; o and p hold its state.
    @JvmField
    val n: Int

    /**
     * Primary slot whose type depends on the mode, for example a Context in mode 19, a URL in mode
     * 17 and a list of strings in mode 15.
     */
    @JvmField
    var o: Any? = null

    /**
     * Secondary slot, also mode dependent, for example the event sink set by j(), the current
     * Toast, or a lazily built lookup map.
     */
    @JvmField
    var p: Any? = null

    /**
     * Stores the value in o and clears p, so a method that reads p sees null until something sets
     * it.
     */
    constructor(kind: Int, value: Any?) {
        n = kind
        p = null
        o = value
    }

    /**
     * Sets only the mode and leaves both slots null until a method fills them.
     */
    constructor(kind: Int, flag: Boolean) {
        n = kind
    }

    /**
     * Mode 14 keeps the source in p and the entry in o.
     */
    constructor(source: d1.m_2, entry: g1.i_2, index: Int) {
        n = 14
        this.p = source
        o = entry
    }

    /**
     * The first argument goes to p, not o, unlike the two-argument form above.
     */
    constructor(extra: Any?, kind: Int, value: Any?) {
        n = kind
        o = value
        p = extra
    }

    constructor(value: Any?, extra: Any?, kind: Int, flag: Boolean) {
        n = kind
        o = value
        p = extra
    }

    /**
     * Mode 15: p is the object that toString() names, and o collects the "name=value" strings
     * added by c().
     */
    constructor(p: Any?) {
        n = 15
        Objects.requireNonNull(p)
        this.p = p
        o = ArrayList<String>()
    }

    constructor(p: String, value: A1.d_2, extra: E1.C_2) {
        n = 13
        this.p = p
        o = value
    }

    /**
     * Mode 17 stores the server address as a URL in o and the map in p. URI.create throws
     * IllegalArgumentException on bad syntax, which passes through as is, while a
     * MalformedURLException from toURL is rethrown as IllegalArgumentException with the original
     * as its cause.
     */
    constructor(url: String, p: HashMap<*, *>?) {
        n = 17
        Objects.requireNonNull(url, "url is required")
        try {
            o = URI.create(url).toURL()
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
        this.p = p
    }

    /**
     * Mode 20: o is the channel used by b(), and p is the converter that b() uses to turn a
     * unicode value into a character.
     */
    constructor(channel: s3.KeyEventChannel) {
        n = 20
        p = j3.DeadKeyCombiner()
        o = channel
    }

    /**
     * Mode 19 prefers the application context, which outlives any single Activity, and falls back
     * to the given context only when that is null.
     */
    constructor(context: Context, p: ILogger) {
        n = 19
        o = context.applicationContext ?: context
        this.p = p
    }

    /**
     * Mode 28 keeps the owner in o and, in p, a mode-27 instance that holds a ReentrantLock and a
     * LinkedHashMap.
     */
    constructor(owner: x0.b_2) {
        n = 28
        o = owner
        p = k1_2(27)
    }

    /**
     * Allocates the storage each mode needs. Mode 8 gets the two HashMaps that p() keeps in step,
     * mode 10 gets the pending list used by j(), and every unlisted mode, including the mode 0
     * built by m(), gets two CopyOnWriteArraySets, the second of which f() adds to.
     */
    constructor(kind: Int) {
        n = kind
        when (kind) {
            1 -> o = HashMap<Any?, Any?>()
            8 -> {
                o = HashMap<Any?, Any?>()
                p = HashMap<Any?, Any?>()
            }
            10 -> o = ArrayList<Any?>()
            27 -> {
                o = ReentrantLock()
                p = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                o = CopyOnWriteArraySet<Any?>()
                p = CopyOnWriteArraySet<Any?>()
            }
        }
    }

    /**
     * Mode 4 shares one listener set between o and the E2.l_2 built in p, so h() can check for
     * listeners that the other object also holds.
     */
    constructor(
        app: b2.g_2,
        installations: u2.d_2,
        fetchHandler: E2.h_2,
        cacheClient: E2.c_2,
        context: Context,
        metadataClient: E2.n_2,
        service: ScheduledExecutorService
    ) {
        n = 4
        val listeners = LinkedHashSet<Any?>()
        o = listeners
        p = E2.l_2(app, installations, fetchHandler, cacheClient, context, listeners, metadataClient, service)
    }

    /**
     * The handler is created before the channel and refers to this. The handler is registered on
     * the "flutter/localization" channel, and the channel is kept in o.
     */
    constructor(messenger: A2.BinaryMessenger) {
        n = 23
        val handler = h1_2(17, this)
        val channel = t3.MethodChannel(messenger, "flutter/localization", t3.JSONMethodCodec.a, null)
        o = channel
        channel.b(handler)
    }

    /**
     * Mode 24 keeps only the PackageManager. The "flutter/processtext" channel is not stored and
     * stays reachable only through the handler registered on it.
     */
    constructor(messenger: A2.BinaryMessenger, packageManager: PackageManager) {
        n = 24
        val handler = h1_2(20, this)
        o = packageManager
        t3.MethodChannel(messenger, "flutter/processtext", t3.StandardMethodCodec.a, null).b(handler)
    }

    /**
     * Mode 9 wraps the animator in an AnimatorSet held in p.
     */
    constructor(animator: Animator) {
        n = 9
        o = null
        val set = AnimatorSet()
        p = set
        set.play(animator)
    }

    /**
     * Mode 22 stores a fixed key alias string in o.
     */
    constructor(context: Context) {
        n = 22
        context.applicationContext
        o = "_androidx_security_master_key_"
    }

    /**
     * Mode 18 keeps the loader in p. k() calls it lazily and caches the bytes it returns in o.
     */
    constructor(p: Callable<*>?) {
        n = 18
        this.p = p
    }

    /**
     * p becomes a suffix: an empty name gives "", and a name such as "abc" gives ".abc".
     */
    constructor(codec: t3.MethodCodec, name: String) {
        n = 2
        o = codec
        p = if (name.isEmpty()) "" else "." + name
    }

    /**
     * Drops the sink that j() stored in p, so nothing is delivered through it afterwards.
     */
    override fun a(arguments: Any?) {
        p = null
    }

    /**
     * Only ACTION_DOWN (0) and ACTION_UP (1) are forwarded. Any other action, such as
     * ACTION_MULTIPLE (2), is reported back at once as not handled.
     */
    override fun b(event: KeyEvent, callback: C3.KeyEventHandledCallback) {
        val action = event.action
        if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
            callback.d(false)
            return
        }
        val character = (p as j3.DeadKeyCombiner).a(event.unicodeChar)
        // Only down and up get this far, so any action but down here is key-up.
        val isKeyUp = action != KeyEvent.ACTION_DOWN
        val responder = j3.w_2(callback)
        val channel = o as s3.KeyEventChannel
        val map = HashMap<String, Any?>()
        map["type"] = if (isKeyUp) "keyup" else "keydown"
        map["keymap"] = "android"
        map["flags"] = event.flags
        // plainCodePoint is the character with no meta state applied, while codePoint uses the
        // event's current meta state, so Shift+a gives 97 and 65.
        map["plainCodePoint"] = event.getUnicodeChar(0)
        map["codePoint"] = event.unicodeChar
        map["keyCode"] = event.keyCode
        map["scanCode"] = event.scanCode
        map["metaState"] = event.metaState
        map["character"] = character.toString()
        map["source"] = event.source
        map["deviceId"] = event.deviceId
        map["repeatCount"] = event.repeatCount
        val reply = j3.w_2(responder)
        channel.a.Q(map, reply)
    }

    /**
     * Appends an entry for toString(), so c(5, "size") adds "size=5".
     */
    fun c(value: Any?, name: String) {
        (o as ArrayList<String>).add("$name=$value")
    }

    /**
     * For each option with non-null data, builds a provider from the builder filled in by E, adds
     * an overlay through p, and stores the resulting controller in o under the key returned by E.
     * A repeated key replaces the earlier controller.
     */
    fun d(list: List<*>) {
        for (options in list as List<C3.HeatmapOptions>) {
            val data = options.a ?: continue
            val builderHolder = A2.k_2(3)
            val key = a.HeatmapOptionsReader.E(data, builderHolder)
            val builder = builderHolder.o as X2.HeatmapBuilder
            // Throwing here stops the loop, but controllers stored for earlier options stay in o.
            if (builder.a == null) {
                throw IllegalStateException("No input data: you must use either .data or .weightedData before building")
            }
            val provider = X2.HeatmapTileProvider()
            provider.o = builder.a as List<*>
            val radius = builder.b
            provider.q = radius
            provider.r = builder.c
            provider.u = builder.d
            provider.w = builder.e
            // The second argument is a third of the radius, so a radius of 30.0 gives a(30.0,
            // 10.0).
            provider.t = X2.HeatmapTileProvider.a(radius, radius / 3.0)
            provider.c(provider.r)
            provider.d(provider.o as List<*>)
            val overlays = p as io.sentry.internal.debugmeta.c_2
            val overlayOptions = B1.TileOverlayOptions()
            overlayOptions.n = B1.TileProvider(provider)
            val overlay = overlays.x(overlayOptions)
            val controller = C3.HeatmapController(provider, overlay)
            (o as HashMap<String, Any?>).put(key, controller)
        }
    }

    /**
     * Decodes the buffer with p's codec and hands the call to the handler in o. A RuntimeException
     * is logged under "MethodChannel#" plus the channel name, and an error envelope with its
     * message and stack trace is sent back, so the caller still gets a reply.
     */
    @Throws(InterruptedException::class)
    override fun e(buffer: ByteBuffer?, reply: l3.BinaryReply) {
        val channel = p as t3.MethodChannel
        val methodCall = channel.c.c(buffer)
        try {
            (o as t3.MethodCallHandler).onMethodCall(methodCall, b3.c_2(this, 2, reply))
        } catch (e: RuntimeException) {
            Log.e("MethodChannel#" + channel.b, "Failed to handle method call", e)
            reply.a(channel.c.e(e.message, Log.getStackTraceString(e)))
        }
    }

    /**
     * p is a CopyOnWriteArraySet, so adding while another thread iterates it does not throw.
     */
    fun f(name: String, version: String) {
        val entry = io.sentry.protocol.SdkPackage(name, version)
        (p as CopyOnWriteArraySet<Any?>).add(entry)
    }

    /**
     * Works on the object returned by W() and not on o directly. The key is stored with the value
     * and is also marked true in that object's q map.
     */
    override fun g(value: com.google.android.gms.internal.measurement.n_2): A2.K_2 {
        val copy = (o as A2.K_2).W()
        val key = p as String
        copy.d0(key, value)
        (copy.q as HashMap<String, Boolean>).put(key, true)
        return copy
    }

    /**
     * Synchronized so that the check and the call happen under one lock. e(0L) runs only when at
     * least one listener is registered in the set shared with p.
     */
    @Synchronized
    fun h() {
        if (!(o as LinkedHashSet<*>).isEmpty()) {
            (p as E2.l_2).e(0L)
        }
    }

    /**
     * On the first call, builds and caches in p a map from backend name to factory class name,
     * read from TransportBackendDiscovery service metadata. A metadata key "backend:Foo" with the
     * value " a, b ,," gives a→Foo and b→Foo, and blank names are skipped. Returns null for an
     * unknown name or when reflection fails. A class that does not extend CctBackendFactory makes
     * asSubclass throw ClassCastException, which is not caught.
     */
    fun i(name: String?): CctBackendFactory? {
        if (p == null) {
            val applicationContext = o as Context

            var metadata: BaseBundle?
            try {
                val pm = applicationContext.packageManager
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                } else {
                    val info = pm.getServiceInfo(
                        ComponentName(
                            applicationContext,
                            TransportBackendDiscovery::class.java
                        ),
                        PackageManager.GET_META_DATA
                    )
                    if (info != null) {
                        metadata = info.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }

            val map: Map<String, String>
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.emptyMap<String, String>()
            } else {
                val map1 = HashMap<String, String>()
                for (key in metadata.keySet()) {
                    val rawValue = metadata[key]
                    if (rawValue is String && key.startsWith("backend:")) {
                        for (moniker in rawValue.split(",")) {
                            // Trims every character at or below a space, as String.trim() does, so
                            // tabs and newlines around a name are removed.
                            val value = moniker.trim { it <= ' ' }
                            if (!value.isEmpty()) {
                                // substring(8) removes the eight-character "backend:" prefix.
                                map1[value] = key.substring(8)
                            }
                        }
                    }
                }
                map = map1
            }

            // Every failure path above also caches a map here (an empty one), so the metadata is
            // read at most once per instance.
            p = map
        }

        val className = (p as Map<String?, String?>)[name]
        if (className == null) {
            return null
        }

        try {
            val clazz = Class.forName(className).asSubclass(CctBackendFactory::class.java)
            return clazz.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }

        return null
    }

    /**
     * Flushes events that were queued before a listener arrived, in order, then clears the queue
     * and keeps the sink in p for later events.
     */
    override fun j(arguments: Any?, events: t3.EventSink) {
        val pending = o as ArrayList<Map<*, *>?>
        for (map in pending) {
            events.b(map)
        }

        pending.clear()
        p = events
    }

    /**
     * Loads the bytes at most once after the loader returns a non-null array, because the result
     * is cached in o. A null loader or a null result yields an empty array. An exception from
     * call() propagates and leaves o null, so the next call tries again.
     */
    @Throws(Exception::class)
    fun k(): ByteArray {
        if (o == null) {
            val loader = p as Callable<*>?
            if (loader != null) {
                o = loader.call() as ByteArray?
            }
        }

        return o as ByteArray? ?: byteArrayOf()
    }

    /**
     * Returns the properties from the "sentry-debug-meta.properties" asset as a one-element list.
     * A missing file, an I/O error or malformed content is logged at the matching level, and null
     * is returned. The stream is closed by use on every path.
     */
    override fun l(): List<Properties>? {
        val debugMetaPropertiesFilePath = "sentry-debug-meta.properties"
        val logger = p as ILogger
        val assets = (o as Context).assets
        try {
            BufferedInputStream(assets.open(debugMetaPropertiesFilePath)).use { stream ->
                val properties = Properties()
                properties.load(stream)
                return Collections.singletonList(properties)
            }
        } catch (e: FileNotFoundException) {
            logger.i(m1_2.INFO, e, "%s file was not found.", debugMetaPropertiesFilePath)
        } catch (e: IOException) {
            logger.j(m1_2.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.i(m1_2.ERROR, e, "%s file is malformed.", debugMetaPropertiesFilePath)
        }

        return null
    }

    /**
     * Tears down an action mode. The wrapped callback is told first. Then a pending callback B is
     * removed, any earlier animation in C is cancelled before z fades to 0, the new animation is
     * stored in C so a later call can cancel it, and y is cleared.
     */
    fun n(mode: n.SupportActionMode) {
        val callbackWrapper = o as A2.K_2
        val wrappedMode = callbackWrapper.v(mode)
        (callbackWrapper.n as ActionMode.Callback).onDestroyActionMode(wrappedMode)
        val delegate = p as i.ActionModeHost
        if (delegate.A != null) {
            delegate.r.decorView.removeCallbacks(delegate.B)
        }
        if (delegate.z != null) {
            delegate.C?.b()
            val fadeOut = K.ViewPropertyAnimation.a(delegate.z)
            fadeOut.a(0.0f)
            delegate.C = fadeOut
            fadeOut.d(i.n_2(2, this))
        }
        delegate.y = null
        K.ViewInsets.c(delegate.F)
    }

    /**
     * Wraps each framework menu once and caches the wrapper in the callback wrapper's q map, so
     * repeated prepare calls for the same menu pass the same Menu object.
     */
    fun o(mode: n.SupportActionMode, menu: o.SupportMenu): Boolean {
        K.ViewInsets.c((p as i.ActionModeHost).F)
        val callbackWrapper = o as A2.K_2
        val wrappedMode = callbackWrapper.v(mode)
        val menus = callbackWrapper.q as SimpleArrayMap<Any?, Any?>
        var wrappedMenu = menus.getOrDefault(menu, null) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(callbackWrapper.o as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (callbackWrapper.n as ActionMode.Callback).onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * For mode 15, with p a String and entries "a=1" and "b=2", the result is "String{a=1, b=2}".
     * The separator goes only between entries. Other modes use the default toString.
     */
    override fun toString(): String {
        if (n == 15) {
            val buffer = StringBuilder(100)
            buffer.append(p!!.javaClass.simpleName).append('{')

            var i = 0
            val size = (o as ArrayList<String>).size
            while (i < size) {
                buffer.append((o as ArrayList<String>)[i])
                if (i < size - 1) {
                    buffer.append(", ")
                }
                i += 1
            }

            buffer.append('}')

            return buffer.toString()
        } else {
            return super.toString()
        }
    }

    /**
     * Handles "showToast" and "cancel" and reports any other method as not implemented through
     * c(). The Toast last shown is kept in p, so "cancel" reaches only the most recent one.
     */
    override fun onMethodCall(call: t3.MethodCall, result: t3.MethodResult) {
        when (call.a) {
            "showToast" -> {
                val msg: String = call.a("msg").toString()
                val length: String = call.a("length").toString()
                val gravity: String = call.a("gravity").toString()
                val bgcolor: Number? = call.a("bgcolor") as Number?
                val textcolor: Number? = call.a("textcolor") as Number?
                val fontSize: Number? = call.a("fontSize") as Number?
                val fontAsset: String? = call.a("fontAsset") as String?

                var gravityInt = Gravity.BOTTOM
                // The defaults are bottom gravity and a short duration. Only "top" or "center"
                // changes the gravity, and only "long" changes the duration.
                var duration = Toast.LENGTH_SHORT
                when (gravity) {
                    "top" -> {
                        gravityInt = Gravity.TOP
                    }
                    "center" -> {
                        gravityInt = Gravity.CENTER
                    }
                }
                when (length) {
                    "long" -> duration = Toast.LENGTH_LONG
                }

                val context = o as Context
                val layout: View
                val textView: TextView

                // A background colour selects a custom inflated layout whose drawable is tinted
                // with that colour. Without one, the standard text toast is used.
                if (bgcolor != null) {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    layout = inflater.inflate(2131492939, null)

                    textView = layout.findViewById<View>(2131296477) as TextView
                    textView.text = msg

                    val shapeDrawable = context.getDrawable(2131230835)!!
                    shapeDrawable.setColorFilter(bgcolor.toInt(), PorterDuff.Mode.SRC_IN)
                    textView.background = shapeDrawable

                    if (fontSize != null) {
                        textView.textSize = fontSize.toFloat()
                    }
                    if (textcolor != null) {
                        textView.setTextColor(textcolor.toInt())
                    }

                    val toast = Toast(context)
                    p = toast
                    toast.duration = duration

                    if (fontAsset != null) {
                        val key = U1.FlutterInjector.C().p_3.b(fontAsset)

                        val tf = Typeface.createFromAsset(context.assets, key)
                        textView.typeface = tf
                    }

                    (p as Toast?)?.view = layout
                } else {
                    Log.d(
                        "JANEDOE",
                        "showToast: " + bgcolor + " " + textcolor + " " + fontSize + " " + fontAsset
                    )
                    val toast = Toast.makeText(context, msg, duration)
                    p = toast
                    // The default message view is restyled only below Android R, so font size,
                    // colour and font are applied there only on older releases.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        val view = toast.view!!

                        textView = view.findViewById<View>(android.R.id.message) as TextView

                        if (fontSize != null) {
                            textView.textSize = fontSize.toFloat()
                        }
                        if (textcolor != null) {
                            textView.setTextColor(textcolor.toInt())
                        }

                        if (fontAsset != null) {
                            val key = U1.FlutterInjector.C().p_3.b(fontAsset)

                            val tf = Typeface.createFromAsset(context.assets, key)
                            textView.typeface = tf
                        }
                    }
                }

                try {
                    when (gravityInt) {
                        // Centered toasts get no offset, and top or bottom toasts are moved 100
                        // pixels from that edge. An exception from setGravity is ignored, and the
                        // toast still shows.
                        Gravity.CENTER -> (p as Toast?)?.setGravity(gravityInt, 0, 0)
                        Gravity.TOP -> (p as Toast?)?.setGravity(gravityInt, 0, 100)
                        else -> (p as Toast?)?.setGravity(gravityInt, 0, 100)
                    }
                } catch (e: Exception) {
                }
                // An Activity context shows the toast through a runnable posted with
                // runOnUiThread. Any other context shows it on the calling thread.
                if (context is Activity) {
                    context.runOnUiThread(A.o_2(3, this))
                } else {
                    (p as Toast?)?.show()
                }

                // addCallback exists only from Android R onwards, hence the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    (p as Toast?)?.addCallback(J3.ToastHiddenCallback(this))
                }

                (result as b3.c_2).a(true)
            }
            "cancel" -> {
                // Cancels and forgets the last toast, if there is one, and answers true in both
                // cases.
                val toast = p as Toast?
                if (toast != null) {
                    toast.cancel()
                    p = null
                }
                (result as b3.c_2).a(true)
            }
            else -> (result as b3.c_2).c()
        }
    }

    /**
     * Removes a pair from the two maps that mode 8 keeps in step: p maps key to value, and the
     * value is a key in o. If the key is absent, value is null and o.remove(null) removes any
     * entry stored under a null key.
     */
    fun p(key: B1.l_2) {
        val byKey = p as HashMap<Any?, Any?>
        val value = byKey[key]
        byKey.remove(key)
        (o as HashMap<Any?, Any?>).remove(value)
    }

    /**
     * Looks up one Gservices key through a shared cache guarded by its own monitor. The first call
     * registers a content observer. A raised a flag clears all the caches and starts a new
     * generation token g. A key that matches a known prefix triggers one bulk fetch per generation
     * and is answered only from the cache. Any other key is queried on its own, outside the lock.
     */
    fun q(): Any? {
        val supplier = o as com.google.android.gms.internal.measurement.GservicesDelegateSupplier
        val key = p as String
        val contentResolver = (supplier.o as Context).contentResolver
        val gservicesMap = com.google.android.gms.internal.measurement.GservicesCache.a
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        var snapshot: Any? = null
        var value: String? = null
        synchronized(gservicesMap) {
            if (gservicesMap.b == null) {
                gservicesMap.a.set(false)
                gservicesMap.b = HashMap(16, 1.0f)
                gservicesMap.g = Any()
                contentResolver.registerContentObserver(
                    com.google.android.gms.internal.measurement.GservicesContract.a,
                    true,
                    Q.a_2(1, gservicesMap)
                )
            } else if (gservicesMap.a.getAndSet(false)) {
                gservicesMap.b.clear()
                gservicesMap.c.clear()
                gservicesMap.d.clear()
                gservicesMap.e.clear()
                gservicesMap.f.clear()
                gservicesMap.g = Any()
                gservicesMap.h = false
            }
            snapshot = gservicesMap.g
            if (gservicesMap.b.containsKey(key)) {
                val cached = gservicesMap.b.get(key) as String?
                if (cached != null) {
                    value = cached
                }
                return value
            }
            for (prefix in gservicesMap.i) {
                if (key.startsWith(prefix)) {
                    if (!gservicesMap.h) {
                        val prefixes = gservicesMap.i
                        run fetchAll@{
                            val map = try {
                                q2_2.d(contentResolver, prefixes, q2_2(1))
                            } catch (e: com.google.android.gms.internal.measurement.GservicesQueryException) {
                                return@fetchAll
                            }
                            if (!map.isEmpty()) {
                                val keys = map.keys
                                // Keys that already have entries in the c, d, e or f maps are
                                // dropped from the bulk result, so those entries are not
                                // overwritten.
                                keys.removeAll(gservicesMap.c.keys)
                                keys.removeAll(gservicesMap.d.keys)
                                keys.removeAll(gservicesMap.e.keys)
                                keys.removeAll(gservicesMap.f.keys)
                            }
                            if (!map.isEmpty()) {
                                if (gservicesMap.b.isEmpty()) {
                                    gservicesMap.b = map
                                } else {
                                    gservicesMap.b.putAll(map)
                                }
                            }
                            // h is set even when the bulk result is empty, so the prefix fetch is
                            // not repeated until the next invalidation.
                            gservicesMap.h = true
                        }
                        if (gservicesMap.b.containsKey(key)) {
                            val cached = gservicesMap.b.get(key) as String?
                            if (cached != null) {
                                value = cached
                            }
                            return value
                        }
                    }
                    return value
                }
            }
        }
        var fetched: String?
        try {
            // A failing query returns the null value without caching anything.
            fetched = q2_2.c(contentResolver, key)
        } catch (e: com.google.android.gms.internal.measurement.GservicesQueryException) {
            return value
        }
        if (fetched != null && fetched.equals(null)) {
            fetched = null
        }
        synchronized(gservicesMap) {
            // The fetched value is cached only if no invalidation started a new generation while
            // the query ran, so a stale result is never stored.
            if (snapshot === gservicesMap.g) {
                gservicesMap.b.put(key, fetched)
            }
        }
        if (fetched == null) {
            return null
        }
        return fetched
    }

    /**
     * Wraps the collector together with p and a fresh reference, then collects from o. A
     * suspension marker is passed straight back. Otherwise the Unit value is returned
     * once collection completes.
     */
    override fun y(collector: l4.FlowCollector, continuation: Continuation<Any?>): Any? {
        val wrapped = G3.DistinctCollector(Ref.ObjectRef(), collector, p as l4.Equivalence)
        val outcome = (o as m4.FlowOf).y(wrapped, continuation)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Unit
    }

    companion object {
        @JvmField
        @Volatile
        var q: k1_2? = null

        /**
         * Double-checked creation makes at most one mode-0 instance, and that instance gets two
         * CopyOnWriteArraySets through the else branch of the kind-only constructor.
         */
        @JvmStatic
        fun m(): k1_2? {
            if (q == null) {
                synchronized(k1_2::class.java) {
                    if (q == null) {
                        q = k1_2(0)
                    }
                }
            }
            return q
        }
    }
}
