package G3

/** Passes a value on to the collector only when the rule c finds it unlike the last one passed on, which the reference a keeps. */
class r_2(@JvmField val a: kotlin.jvm.internal.Ref.ObjectRef<Any?>, @JvmField val b: l4.h_2, @JvmField val c: l4.M_2) : l4.h_2 {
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
