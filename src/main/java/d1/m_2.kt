package d1

/** A type that k1_2 only names. */
interface m_2
