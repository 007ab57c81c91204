/* Stand-in for the config service's config cache client: a type that E2.l_2 takes. */
package E2

/** The config service's config cache client. */
class c_2
