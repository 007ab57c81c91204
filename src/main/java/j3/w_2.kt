package j3

/** A key event's responder, made with its callback, or the reply made with such a responder that reads the framework's {"handled": bool}. */
class w_2 : l3.BinaryReply {
    @JvmField
    var o: C3.KeyEventHandledCallback? = null

    @JvmField
    var p: w_2? = null

    constructor(callback: C3.KeyEventHandledCallback) {
        o = callback
    }

    constructor(responder: w_2) {
        p = responder
    }

    override fun a(reply: java.nio.ByteBuffer?) {
        p!!.o!!.d((t3.JSONMethodCodec.a.decodeMessage(reply) as Map<*, *>?)?.get("handled") == true)
    }
}
