/*
 * A serializable singleton coroutine context with no elements: lookups return null, folds return
 * the seed, and plus hands back the other context.
 */
package app.dalvera

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

object EmptyCoroutineContext : CoroutineContext, Serializable {

    override fun <E : Element> get(key: Key<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial

    override fun minusKey(key: Key<*>): CoroutineContext = this

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"

    /**
     * Returns the singleton, so deserialization never yields a second instance.
     */
    private fun readResolve(): Any = EmptyCoroutineContext
}
