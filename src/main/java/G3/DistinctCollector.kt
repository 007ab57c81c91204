package G3

/** Passes a value on to the collector only when the equivalence finds it unlike the last one passed on, which previous keeps. */
class DistinctCollector(@JvmField val previous: kotlin.jvm.internal.Ref.ObjectRef<Any?>, @JvmField val collector: l4.FlowCollector, @JvmField val equivalence: l4.Equivalence) : l4.FlowCollector {
    private object None

    init {
        previous.element = None
    }

    override fun emit(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        if (previous.element !== None && equivalence.areEquivalent(previous.element, value)) return Unit
        previous.element = value
        return collector.emit(value, continuation)
    }
}
