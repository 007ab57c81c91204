package l3

/** Takes the reply to a binary message. */
fun interface BinaryReply {
    fun a(reply: java.nio.ByteBuffer?)
}
