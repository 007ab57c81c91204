package l4

/** A flow: y collects it into the collector. */
interface Flow {
    fun y(collector: FlowCollector, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
