package b3

import io.sentry.k1_2

/** Multi-mode; mode 2 answers a method call through the owner's channel codec and the reply. */
class c_2(@JvmField val o: Any?, @JvmField val n: Int, @JvmField val p: Any?) : t3.MethodResult {
    private val codec get() = ((o as k1_2).p as t3.MethodChannel).c

    override fun a(result: Any?) = (p as l3.BinaryReply).a(codec.encodeSuccessEnvelope(result))

    override fun error(code: String, message: String?, details: Any?) = (p as l3.BinaryReply).a(codec.encodeErrorEnvelope(code, message, details))

    override fun c() = (p as l3.BinaryReply).a(null)
}
