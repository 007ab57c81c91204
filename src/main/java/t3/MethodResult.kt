package t3

/** The answer to a method call: success, error or not implemented. */
interface MethodResult {
    fun a(result: Any?)

    fun error(code: String, message: String?, details: Any?)

    fun c()
}
