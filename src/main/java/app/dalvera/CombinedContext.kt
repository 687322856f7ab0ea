/*
 * Stores a coroutine context as a left-nested chain, where each node keeps everything added before
 * it in left and the newest element in element. Lookups walk from the newest node toward the
 * oldest. fold visits elements from oldest to newest, and plus hands merging to
 * FoldAccumulator.merger. minusKey rebuilds only the nodes above the removed element, and equals,
 * hashCode and size together treat chains holding the same elements as equal in any order.
 */
package app.dalvera

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import java.io.Serializable

class CombinedContext(
    val left: CoroutineContext,
    val element: Element
) : CoroutineContext, Serializable {

    /**
     * Folding left before applying operation to element makes the fold run from oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation.invoke(left.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var c: CombinedContext = this
        while (true) {
            c.element.get(key)?.let { return it }
            val next = c.left
            // The innermost left is a plain element, so its own get ends the search.
            if (next is CombinedContext) c = next else return next.get(key)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this, FoldAccumulator.merger) as CoroutineContext

    override fun minusKey(key: Key<*>): CoroutineContext {
        if (element.get(key) != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // The key was absent further down, so this node is returned unchanged and no new node
            // is allocated.
            newLeft === left -> this
            // Only element is left, so it is returned alone rather than wrapped around an empty
            // context; for example, removing A from (A, B) gives B. equals relies on every chain
            // ending in a plain element.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    // Equal when both hold the same number of elements and each element of this one is found in the other.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        if (other.size() != size()) return false
        var c: CombinedContext = this
        while (true) {
            val x = c.element
            if (other.get(x.key) != x) return false
            val next = c.left
            if (next is CombinedContext) {
                c = next
            } else {
                val last = next as Element
                return other.get(last.key) == last
            }
        }
    }

    /**
     * Summing recursively adds up the hashes of all elements, so chains that are equal in any
     * order get the same hash.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("", FoldAccumulator.joiner) as String + "]"

    private fun size(): Int {
        // Starts at 2 to count this node's element and the plain element that ends the chain.
        var count = 2
        var c: CombinedContext = this
        while (true) {
            val next = c.left
            c = next as? CombinedContext ?: break
            count++
        }
        return count
    }
}
