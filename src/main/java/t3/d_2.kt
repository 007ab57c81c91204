package t3

/** Handles a binary message sent to a channel and answers through the reply. */
fun interface d_2 {
    fun e(message: java.nio.ByteBuffer?, reply: l3.f_2)
}
