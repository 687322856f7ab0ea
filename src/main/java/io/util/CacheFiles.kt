/*
 * Builds the location of a fixed cache folder name under a given directory. It first measures the
 * name's root prefix by the usual rooted-path rules: a leading separator, a double-separator share
 * prefix, or a drive colon. The name holds no separator or colon, so the prefix is 0 and the
 * result is always joined onto cacheDirectory.
 */
package io.util

import java.io.File

/**
 * Resolves the cache folder name against [cacheDirectory], returning the folder name
 * unchanged when it is already rooted.
 */
fun resolveCacheFile(cacheDirectory: File): File {
    val cacheFile = File("revenuecatui_cache")
    val separatorsToUse = File.separatorChar
    val prefixLength = run {
        val separatorIndex = cacheFile.path.indexOf(separatorsToUse, startIndex = 0, ignoreCase = false)
        when {
            // With a leading separator, a single one gives prefix 1, and a double one runs through
            // the separator after the share name, e.g. //host/share/x gives 13.
            separatorIndex == 0 ->
                when {
                    cacheFile.path.length <= 1 || cacheFile.path[1] != separatorsToUse -> 1
                    else -> {
                        val nextSlashIdx = cacheFile.path.indexOf(separatorsToUse, 2, ignoreCase = false)
                        when {
                            nextSlashIdx < 0 -> 1
                            else -> {
                                val nextNextSlashIdx = cacheFile.path.indexOf(separatorsToUse, nextSlashIdx + 1, ignoreCase = false)
                                when {
                                    nextNextSlashIdx >= 0 -> nextNextSlashIdx + 1
                                    else -> cacheFile.path.length
                                }
                            }
                        }
                    }
                }
            // A separator right after a colon, as in C:/dir, counts through that separator, giving
            // 3.
            separatorIndex > 0 && cacheFile.path[separatorIndex - 1] == ':' -> separatorIndex + 1
            separatorIndex == -1 && cacheFile.path.endsWith(':') -> cacheFile.path.length
            else -> 0
        }
    }
    return when {
        prefixLength <= 0 -> {
            val cacheDirectoryPath = cacheDirectory.path
            when {
                // Adds a separator only when the directory path is non-empty and lacks a trailing
                // one: /data/cache gives /data/cache/revenuecatui_cache, while /data/cache/ is
                // simply concatenated.
                cacheDirectoryPath.isNotEmpty() && !cacheDirectoryPath.endsWith(separatorsToUse) -> File("$cacheDirectoryPath${File.separatorChar}$cacheFile")
                else -> File("$cacheDirectoryPath$cacheFile")
            }
        }

        else -> cacheFile
    }
}
