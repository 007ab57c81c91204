package x0

/** A type that k1_2 only names. */
interface h_2
