package E1

/** A type that k1_2 only names. */
interface C_2
