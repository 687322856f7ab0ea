/*
 * Pairs a work spec id, which may be null, with its prerequisite id.
 */
package analytics

class Dependency(
    val workSpecId: String?,
    val prerequisiteId: String,
)
