package t3

/** Message channel named b on messenger a, with JSON messages. */
class e_2(@JvmField val a: A2.y_2, @JvmField val b: String) {
    fun Q(message: Any?, reply: l3.f_2) = a.b(b, k_2.a.f(message), reply)
}
