package l4

/** Takes the values of a flow; emit returns COROUTINE_SUSPENDED when it suspends. */
fun interface FlowCollector {
    fun emit(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
