package t3

import io.sentry.k1_2

/** Method channel named b, with codec c, on the messenger. */
class MethodChannel(@JvmField val messenger: A2.BinaryMessenger, @JvmField val b: String, @JvmField val c: MethodCodec, taskQueue: Any?) {
    /** Registers the handler's calls on this channel through a k1_2 dispatcher. */
    fun b(handler: MethodCallHandler) = messenger.setMessageHandler(b, k1_2(this, 5, handler))
}
