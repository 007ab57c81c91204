package t3

/** Message channel named b on messenger a, with JSON messages. */
class JSONMessageChannel(@JvmField val a: A2.BinaryMessenger, @JvmField val b: String) {
    fun Q(message: Any?, reply: l3.BinaryReply) = a.b(b, JSONMethodCodec.a.f(message), reply)
}
