package t3

/** Starts and stops a stream of events to a listener's sink. */
interface h_2 {
    fun j(arguments: Any?, events: g_2)

    fun a(arguments: Any?)
}
