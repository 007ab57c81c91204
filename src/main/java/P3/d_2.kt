package P3

/** A continuation. */
typealias d_2 = kotlin.coroutines.Continuation<Any?>
