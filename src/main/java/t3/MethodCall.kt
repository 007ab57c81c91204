package t3

/** A method call: its method name and arguments. */
class MethodCall(@JvmField val a: String, @JvmField val b: Any?) {
    /** One argument by key. */
    fun a(key: String): Any? = (b as Map<*, *>?)?.get(key)
}
