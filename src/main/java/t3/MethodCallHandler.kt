package t3

/** Handles method calls. */
interface MethodCallHandler {
    fun onMethodCall(call: MethodCall, result: MethodResult)
}
