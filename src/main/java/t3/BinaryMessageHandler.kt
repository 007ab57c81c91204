package t3

/** Handles a binary message sent to a channel and answers through the reply. */
fun interface BinaryMessageHandler {
    fun e(message: java.nio.ByteBuffer?, reply: l3.BinaryReply)
}
