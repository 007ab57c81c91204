package s3

/** The key-event channel: JSON messages on "flutter/keyevent". */
class c_2(messenger: A2.BinaryMessenger) {
    @JvmField
    val a = t3.JSONMessageChannel(messenger, "flutter/keyevent")
}
