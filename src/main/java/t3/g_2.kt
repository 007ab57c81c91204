package t3

/** Receives the events of a stream. */
interface g_2 {
    fun b(event: Any?)
}
