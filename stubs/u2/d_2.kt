/* Stand-in for the config service's installations: a type that E2.l_2 takes. */
package u2

/** The config service's installations. */
class d_2
