// Stands for kotlinx.serialization's PolymorphicSerializer registry (invented name): base class and
// the serializers of its registered subclasses.
package serializer;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.KClass;

public class PolymorphicRegistry {
    public final KClass<?> baseClass;
    public final Map<KClass<?>, Serializer> subclassSerializers = new HashMap<>();

    public PolymorphicRegistry(KClass<?> baseClass) {
        this.baseClass = baseClass;
    }
}
