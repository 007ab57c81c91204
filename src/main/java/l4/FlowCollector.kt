package l4

/** Takes the values of a flow; a returns COROUTINE_SUSPENDED when it suspends. */
fun interface FlowCollector {
    fun a(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
