/*
 * Emits each value to the collector in order, stopping at the first emit that suspends and
 * returning its marker.
 */
package m4

/** A flow of the given values. */
class FlowOf(private vararg val values: Any?) : l4.Flow {
    override fun y(collector: l4.FlowCollector, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        for (value in values) {
            val outcome = collector.emit(value, continuation)
            if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}
