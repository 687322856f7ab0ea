/*
 * Holds the Throwable.addSuppressed method, looked up once when the companion is first
 * initialized.
 */
package app.util

import java.lang.reflect.Method

abstract class ThrowableReflection {
    companion object {
        // Resolved reflectively; null when the runtime lacks it.
        @JvmField
        val addSuppressedMethod: Method? = try {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
        } catch (_: NoSuchMethodException) {
            null
        }

        init {
            try {
                // Only a check: the result is discarded and a missing method is ignored.
                Throwable::class.java.getMethod("getSuppressed")
            } catch (_: NoSuchMethodException) {
            }
        }
    }
}
