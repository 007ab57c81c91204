package B1

/** The tile provider that an overlay draws from. */
class B_2(@JvmField val a: X2.c_2)
