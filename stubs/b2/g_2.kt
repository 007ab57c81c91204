/* Stand-in for the config service's app: a type that E2.l_2 takes. */
package b2

/** The config service's app. */
class g_2
