package app.dalvera

import java.io.Serializable

/**
 * Neutral context: it holds no elements, and adding any context yields that context unchanged.
 */
object EmptyCoroutineContext : ExecutionContext, Serializable {

    override fun <E : ContextElement> get(key: ContextKey<E>): E? = null

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = initial

    override fun minusKey(key: ContextKey<*>): ExecutionContext = this

    override fun plus(context: ExecutionContext): ExecutionContext = context

    /**
     * Only one instance exists, so a constant hash stays consistent with identity equality.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
