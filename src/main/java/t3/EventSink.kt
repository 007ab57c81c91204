package t3

/** Receives the events of a stream. */
interface EventSink {
    fun b(event: Any?)
}
