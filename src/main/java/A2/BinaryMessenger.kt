package A2

/** Binary messenger between the app and the Dart side, by channel name. */
interface BinaryMessenger {
    /** Sends a message to the channel's handler; the reply gets its answer. */
    fun send(channel: String, message: java.nio.ByteBuffer?, reply: l3.BinaryReply)

    /** Registers the channel's handler. */
    fun setMessageHandler(channel: String, handler: t3.BinaryMessageHandler)
}
