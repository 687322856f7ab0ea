// Stands for kotlinx.serialization's KSerializer (invented name); only looked up and returned.
package serializer;

public interface Serializer {
}
