package t3

import java.nio.ByteBuffer

/** Method codec: decodes calls and encodes their success and error envelopes. */
interface MethodCodec {
    fun encodeSuccessEnvelope(result: Any?): ByteBuffer

    fun encodeErrorEnvelope(code: String, message: String?, details: Any?): ByteBuffer

    fun c(buffer: ByteBuffer?): MethodCall

    /** The error envelope of a handler that threw: code "error", no details, and the stack trace. */
    fun e(message: String?, stackTrace: String): ByteBuffer
}
