package t3

/** Starts and stops a stream of events to a listener's sink. */
interface StreamHandler {
    fun j(arguments: Any?, events: EventSink)

    fun a(arguments: Any?)
}
