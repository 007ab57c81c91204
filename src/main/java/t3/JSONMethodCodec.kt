package t3

import java.nio.ByteBuffer
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/** JSON method codec; f and g are the JSON message codec that it builds on. */
class JSONMethodCodec : MethodCodec {
    override fun a(result: Any?) = f(listOf(result))!!

    override fun b(code: String, message: String?, details: Any?) = f(listOf(code, message, details))!!

    override fun c(buffer: ByteBuffer?): MethodCall {
        val call = g(buffer) as Map<*, *>
        return MethodCall(call["method"] as String, call["args"])
    }

    override fun e(message: String?, stackTrace: String) = f(listOf("error", message, null, stackTrace))!!

    /** Encodes a value as UTF-8 JSON; null stays null. */
    fun f(message: Any?): ByteBuffer? {
        val json = JSONObject.wrap(message ?: return null)
        return ByteBuffer.wrap((if (json is String) JSONObject.quote(json) else json.toString()).toByteArray())
    }

    /** Decodes UTF-8 JSON into maps, lists and plain values; null stays null. */
    fun g(buffer: ByteBuffer?): Any? = if (buffer == null) null else h(JSONTokener(Charsets.UTF_8.decode(buffer).toString()).nextValue())

    private fun h(json: Any?): Any? = when (json) {
        JSONObject.NULL -> null
        is JSONArray -> List(json.length()) { h(json.get(it)) }
        is JSONObject -> json.keys().asSequence().associateWith { h(json.get(it)) }
        else -> json
    }

    companion object {
        @JvmField
        val a = JSONMethodCodec()
    }
}
