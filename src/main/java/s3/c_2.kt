package s3

/** The key-event channel: JSON messages on "flutter/keyevent". */
class c_2(messenger: A2.y_2) {
    @JvmField
    val a = t3.e_2(messenger, "flutter/keyevent")
}
