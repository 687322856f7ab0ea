/*
 * Holds the log tag used by the constraint-tracking worker, prefixed through WorkLogger.
 */
package work.constraints

import logging.WorkLogger

abstract class ConstraintTrackingTags {
    companion object {
        @JvmField
        val TAG: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
