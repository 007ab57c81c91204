package t3

/** Handles method calls. */
interface n_2 {
    fun onMethodCall(call: m_2, result: o_2)
}
