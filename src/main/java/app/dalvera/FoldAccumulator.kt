/*
 * Supplies two shared fold operations for the context classes: joiner builds the text for
 * toString, and merger builds the result of plus.
 */
package app.dalvera

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.internal.Lambda

// Kind 0 joins elements into a string; any other kind merges contexts, keeping the interceptor last.
class FoldAccumulator(
    arity: Int,
    val kind: Int
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val acc = p1 as String
            val element = p2 as Element
            // The first element gets no separator, so folding A then B from an empty string gives
            // "A, B".
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        else -> {
            val acc = p1 as CoroutineContext
            val element = p2 as Element
            // Removing any element with the same key first makes the added element replace it
            // instead of appearing twice.
            val minusKey = acc.minusKey(element.key)
            if (minusKey === EmptyCoroutineContext) element
            else {
                val interceptor = minusKey.get(ContinuationInterceptor.Key)
                if (interceptor == null) CombinedContext(minusKey, element)
                else {
                    val left = minusKey.minusKey(ContinuationInterceptor.Key)
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                    else CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }
    }

    companion object {
        @JvmField
        val joiner = FoldAccumulator(2, 0)

        @JvmField
        val merger = FoldAccumulator(2, 1)
    }
}
