/* Stand-in for the Flutter engine's messenger: it delivers a message sent to a channel to the handler registered under that name, on either side. */
package A2

import java.nio.ByteBuffer

/** Keeps a handler per channel name; a message to a channel with none gets a null reply. */
class EngineMessenger : BinaryMessenger {
    private val handlers = HashMap<String, t3.BinaryMessageHandler>()

    override fun send(channel: String, message: ByteBuffer?, reply: l3.BinaryReply) {
        val handler = handlers[channel] ?: return reply.a(null)
        handler.e(message, reply)
    }

    override fun setMessageHandler(channel: String, handler: t3.BinaryMessageHandler) {
        handlers[channel] = handler
    }
}
