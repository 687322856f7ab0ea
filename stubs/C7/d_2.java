// Stands for Kotlin's Continuation (obfuscated).
package C7;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
