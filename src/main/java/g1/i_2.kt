package g1

/** A type that k1_2 only names. */
interface i_2
