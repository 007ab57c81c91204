/* Stand-in for the config service's fetch handler: a type that E2.l_2 takes. */
package E2

/** The config service's fetch handler. */
class h_2
