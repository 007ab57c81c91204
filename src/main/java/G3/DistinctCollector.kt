package G3

/** Passes a value on to the collector only when the rule c finds it unlike the last one passed on, which the reference a keeps. */
class DistinctCollector(@JvmField val a: kotlin.jvm.internal.Ref.ObjectRef<Any?>, @JvmField val b: l4.FlowCollector, @JvmField val c: l4.Equivalence) : l4.FlowCollector {
    private object None

    init {
        a.element = None
    }

    override fun a(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        if (a.element !== None && c.a(a.element, value)) return Unit
        a.element = value
        return b.a(value, continuation)
    }
}
