package t3

/** Message channel with JSON messages, by its name on the messenger. */
class JSONMessageChannel(@JvmField val messenger: A2.BinaryMessenger, @JvmField val name: String) {
    fun Q(message: Any?, reply: l3.BinaryReply) = messenger.send(name, JSONMethodCodec.a.encodeMessage(message), reply)
}
