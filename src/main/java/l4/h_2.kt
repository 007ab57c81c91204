package l4

/** Takes the values of a flow; a returns Q3.a_2.COROUTINE_SUSPENDED when it suspends. */
fun interface h_2 {
    fun a(value: Any?, continuation: P3.d_2): Any?
}
