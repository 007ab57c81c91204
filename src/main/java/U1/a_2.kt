package U1

/** The app's shared Flutter parts; p_3 finds its assets. */
class a_2 {
    @JvmField
    val p_3 = n3.d_2()

    companion object {
        private val a = a_2()

        @JvmStatic
        fun C() = a
    }
}
