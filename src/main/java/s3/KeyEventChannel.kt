package s3

/** The key-event channel: JSON messages on "flutter/keyevent". */
class KeyEventChannel(messenger: A2.BinaryMessenger) {
    @JvmField
    val a = t3.JSONMessageChannel(messenger, "flutter/keyevent")
}
