/*
 * Yields the lines of the reader held by a MultiIterable one at a time, reading ahead at most one
 * line. hasNext caches that line, finished stops further reads after end of stream, and next hands
 * out the cached line and clears it.
 */
package io.util

import java.io.BufferedReader

class LineIterator  constructor(
    private val source: MultiIterable,
) : Iterator<String> {
    private var finished: Boolean = false
    private var currentLine: String? = null
    override fun hasNext(): Boolean {

                return when {
                    currentLine == null && !finished -> {
                        // Repeated hasNext calls read only once, because a cached line skips this
                        // branch.
                        currentLine = (source.value as BufferedReader).readLine()
                        if (currentLine == null) finished = true
                        currentLine != null
                    }
                    currentLine == null -> false
                    else -> true
                }
    }

    override fun next(): String {
        if (!hasNext()) throw NoSuchElementException()
        val line = currentLine
        currentLine = null
        return line!!
    }
}
