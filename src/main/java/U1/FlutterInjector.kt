package U1

/** The app's shared Flutter parts; p_3 finds its assets. */
class FlutterInjector {
    @JvmField
    val p_3 = n3.FlutterLoader()

    companion object {
        private val instance = FlutterInjector()

        @JvmStatic
        fun C() = instance
    }
}
