package A2

/** Binary messenger between the app and the Dart side, by channel name. */
interface BinaryMessenger {
    /** Sends a message to the channel's handler; the reply gets its answer. */
    fun b(channel: String, message: java.nio.ByteBuffer?, reply: l3.BinaryReply)

    /** Registers the channel's handler. */
    fun c(channel: String, handler: t3.BinaryMessageHandler)
}
