package A1

/** A type that k1_2 only names. */
interface d_2
