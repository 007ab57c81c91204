package l3

/** Takes the reply to a binary message. */
fun interface f_2 {
    fun a(reply: java.nio.ByteBuffer?)
}
