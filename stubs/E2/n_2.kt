/* Stand-in for the config service's config metadata client: a type that E2.l_2 takes. */
package E2

/** The config service's config metadata client. */
class n_2
