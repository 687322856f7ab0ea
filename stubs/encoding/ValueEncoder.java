// Stands for kotlinx.serialization's Encoder (invented name); only passed along.
package encoding;

public interface ValueEncoder {
}
