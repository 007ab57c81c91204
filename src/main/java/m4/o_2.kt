package m4

/** A flow of the given values. */
class o_2(vararg values: Any?) : l4.g_2 {
    private val a = values

    override fun y(collector: l4.h_2, continuation: P3.d_2): Any? {
        for (value in a) {
            val outcome = collector.a(value, continuation)
            if (outcome === Q3.a_2.COROUTINE_SUSPENDED) return outcome
        }
        return L3.i_2.a
    }
}
