/*
 * Writes and reads Flutter's binary standard format, where each value is a one-byte type tag and
 * its payload, and lists, maps and strings carry a size before their contents. An envelope is one
 * byte, 0 for success or 1 for error, then its values; a call is read as the method-name string
 * followed by the arguments.
 */
package t3

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The binary standard method codec, for null, booleans, ints, longs, strings, lists and maps. */
class StandardMethodCodec : MethodCodec {
    override fun encodeSuccessEnvelope(result: Any?) = envelope(0, result)

    override fun encodeErrorEnvelope(code: String, message: String?, details: Any?) = envelope(1, code, message, details)

    override fun c(buffer: ByteBuffer?): MethodCall {
        // Integers are read low byte first to match number(); the order is set on the given buffer
        // itself.
        val input = buffer!!.order(ByteOrder.LITTLE_ENDIAN)
        return MethodCall(readValue(input) as String, readValue(input))
    }

    override fun e(message: String?, stackTrace: String) = envelope(1, "error", message, null, stackTrace)

    private fun envelope(kind: Int, vararg values: Any?): ByteBuffer {
        val out = ByteArrayOutputStream()
        // write keeps only the low eight bits of its int, which number() relies on.
        out.write(kind)
        values.forEach { writeValue(out, it) }
        return ByteBuffer.wrap(out.toByteArray())
    }

    /** Writes one value, little-endian. */
    fun writeValue(out: ByteArrayOutputStream, value: Any?) {
        when (value) {
            null -> out.write(0)
            true -> out.write(1)
            false -> out.write(2)
            is Int -> number(out, 3, value.toLong(), 4)
            is Long -> number(out, 4, value, 8)
            is String -> value.toByteArray().let { size(out, 7, it.size); out.write(it) }
            is List<*> -> { size(out, 12, value.size); value.forEach { writeValue(out, it) } }
            is Map<*, *> -> { size(out, 13, value.size); value.forEach { (k, v) -> writeValue(out, k); writeValue(out, v) } }
            else -> throw IllegalArgumentException("Unsupported value: $value")
        }
    }

    private fun number(out: ByteArrayOutputStream, type: Int, value: Long, bytes: Int) {
        out.write(type)
        // Byte i is the value shifted right by 8*i, so the Int 300 becomes 03 2C 01 00 00.
        for (i in 0 until bytes) out.write((value shr 8 * i).toInt())
    }

    /** The type, then the size in one byte below 254, else 254 and two bytes, or 255 and four. */
    private fun size(out: ByteArrayOutputStream, type: Int, size: Int) {
        out.write(type)
        when {
            // A 300-byte string becomes 07, FE, 2C 01, then its bytes.
            size < 254 -> out.write(size)
            size <= 0xffff -> number(out, 254, size.toLong(), 2)
            else -> number(out, 255, size.toLong(), 4)
        }
    }

    /** Reads one value from a little-endian buffer. */
    fun readValue(buffer: ByteBuffer): Any? = when (val type = buffer.get().toInt()) {
        0 -> null
        1 -> true
        2 -> false
        3 -> buffer.int
        4 -> buffer.long
        7 -> String(ByteArray(size(buffer)).also { buffer.get(it) })
        12 -> List(size(buffer)) { readValue(buffer) }
        13 -> HashMap<Any?, Any?>().also { map -> repeat(size(buffer)) { map[readValue(buffer)] = readValue(buffer) } }
        else -> throw IllegalArgumentException("Message corrupted, type $type")
    }

    /**
     * Masking reads the size byte as 0 to 255, so 254 and 255 select the wider forms; the two-byte
     * size is masked to stay unsigned.
     */
    private fun size(buffer: ByteBuffer) = when (val size = buffer.get().toInt() and 0xff) {
        254 -> buffer.short.toInt() and 0xffff
        255 -> buffer.int
        else -> size
    }

    companion object {
        @JvmField
        val a = StandardMethodCodec()
    }
}
