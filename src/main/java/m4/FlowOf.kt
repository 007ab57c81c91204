package m4

/** A flow of the given values. */
class FlowOf(vararg values: Any?) : l4.Flow {
    private val a = values

    override fun y(collector: l4.FlowCollector, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        for (value in a) {
            val outcome = collector.a(value, continuation)
            if (outcome === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return outcome
        }
        return Unit
    }
}
