package Y3

/** A reference cell. */
typealias o_2 = kotlin.jvm.internal.Ref.ObjectRef<Any?>
