/*
 * Wraps one of three sources as a Sequence chosen by kind: 0 gives a BufferedReader's lines, 1 an
 * existing iterator, and any other kind a ViewGroup's child views.
 */
package io.util

import android.view.ViewGroup
import androidx.core.view.iterator
import java.io.BufferedReader

class MultiIterable(
    val kind: Int,
    val value: Any,
) : Sequence<Any?> {
    constructor(value: BufferedReader) : this(0, value)

    override operator fun iterator(): Iterator<Any?> =
        when (this.kind) {
            0 ->
                LineIterator(this)
            // Returns the same iterator on every call, so a second pass sees only what the first
            // left.
            1 -> (value as Iterator<Any?>)
            else ->
                (value as ViewGroup).iterator()
        }
}
