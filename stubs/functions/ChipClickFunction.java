// Stands for Kotlin's Function1 (invented name): invoke(arg).
package functions;

public interface ChipClickFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
