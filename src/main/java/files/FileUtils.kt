package files

import java.io.File
import java.io.IOException

/** File helpers for the splash's cache wipe. */
object FileUtils {
    /** Deletes a file, or a folder with everything in it; a file that stays throws IOException. */
    @JvmStatic
    @Throws(IOException::class)
    fun deleteRecursively(file: File) {
        // Kotlin's deleteRecursively returns false if anything is left, and part of the tree may
        // already be gone by then.
        if (!file.deleteRecursively()) {
            throw IOException("Could not delete " + file)
        }
    }
}
