package t3

/** A method call: its method name and arguments. */
class MethodCall(@JvmField val a: String, @JvmField val arguments: Any?) {
    /** One argument by key. */
    fun a(key: String): Any? = (arguments as Map<*, *>?)?.get(key)
}
