package app.dalvera

import app.function.BinaryFunction
import com.google.android.gms.internal.play_billing.B_2

public abstract class ContextElement(final override val key: Key) : Element {

    final override fun fold(
        initial: Any?,
        operation: BinaryFunction
    ): Any? = operation.invoke(initial, this)

    /**
     * Adding the empty context returns this element unchanged. Otherwise the other context's
     * elements are folded onto this one by the merger.
     */
    final override fun plus(
        context: CoroutineContext
    ): CoroutineContext =
        if (context === EmptyCoroutineContext) this else context.fold(this, FoldAccumulator.merger) as CoroutineContext

    override fun get(key: Key): Element? = B_2.p(this, key)

    override fun minusKey(key: Key): CoroutineContext = B_2.v(this, key)
}
