// Stands for Kotlin's Function1 (invented name): invoke(arg).
package app.functions;

public interface ChipClickFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
