package t3

import java.nio.ByteBuffer
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/** JSON method codec; encodeMessage and decodeMessage are the JSON message codec that it builds on. */
class JSONMethodCodec : MethodCodec {
    override fun encodeSuccessEnvelope(result: Any?) = encodeMessage(listOf(result))!!

    override fun encodeErrorEnvelope(code: String, message: String?, details: Any?) = encodeMessage(listOf(code, message, details))!!

    override fun c(buffer: ByteBuffer?): MethodCall {
        val call = decodeMessage(buffer) as Map<*, *>
        return MethodCall(call["method"] as String, call["args"])
    }

    override fun e(message: String?, stackTrace: String) = encodeMessage(listOf("error", message, null, stackTrace))!!

    /** Encodes a value as UTF-8 JSON; null stays null. */
    fun encodeMessage(message: Any?): ByteBuffer? {
        val json = JSONObject.wrap(message ?: return null)
        return ByteBuffer.wrap((if (json is String) JSONObject.quote(json) else json.toString()).toByteArray())
    }

    /** Decodes UTF-8 JSON into maps, lists and plain values; null stays null. */
    fun decodeMessage(buffer: ByteBuffer?): Any? = if (buffer == null) null else unwrap(JSONTokener(Charsets.UTF_8.decode(buffer).toString()).nextValue())

    private fun unwrap(json: Any?): Any? = when (json) {
        JSONObject.NULL -> null
        is JSONArray -> List(json.length()) { unwrap(json.get(it)) }
        is JSONObject -> json.keys().asSequence().associateWith { unwrap(json.get(it)) }
        else -> json
    }

    companion object {
        @JvmField
        val a = JSONMethodCodec()
    }
}
