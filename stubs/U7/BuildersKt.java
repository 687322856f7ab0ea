// Stands for kotlinx.coroutines' BuildersKt (in U7): runBlocking(block) = kotlinx.coroutines.BuildersKt.runBlocking(block).
package U7;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BuildersKt {
    private BuildersKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runBlocking(Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // An interrupt comes out as RuntimeException here, unlike kotlinx, whose runBlocking
            // throws InterruptedException.
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
