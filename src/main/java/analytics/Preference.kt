/*
 * Holds a preference key together with a long value that may be null.
 */
package analytics

data class Preference(val key: String, val value: Long?)
