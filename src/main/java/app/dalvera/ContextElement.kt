/*
 * Base for a single context element that acts as a one-element context: fold applies the operation
 * once to itself, plus merges through FoldAccumulator.merger as CombinedContext does, and get and
 * minusKey keep the interface defaults.
 */
package app.dalvera

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

public abstract class ContextElement(final override val key: Key<*>) : Element {

    final override fun <R> fold(
        initial: R,
        operation: (R, Element) -> R
    ): R = operation.invoke(initial, this)

    final override fun plus(
        context: CoroutineContext
    ): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this, FoldAccumulator.merger) as CoroutineContext

    override fun <E : Element> get(key: Key<E>): E? = super.get(key)

    override fun minusKey(key: Key<*>): CoroutineContext = super.minusKey(key)
}
