package l4

/** A flow: y collects it into the collector. */
interface g_2 {
    fun y(collector: h_2, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
