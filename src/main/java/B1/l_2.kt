package B1

/** A key of the two-way map of k1_2 mode 8. */
class l_2
