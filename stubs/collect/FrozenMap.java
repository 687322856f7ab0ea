// Stands for Guava's ImmutableMap (renamed copy bundled with ExoPlayer); holds a real Guava ImmutableMap.
package collect;

import com.google.common.collect.ImmutableMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class FrozenMap extends AbstractMap<Object, Object> {
    public static final FrozenMap EMPTY = new FrozenMap(ImmutableMap.of());

    private final ImmutableMap<Object, Object> entries;

    private FrozenMap(ImmutableMap<Object, Object> entries) {
        this.entries = entries;
    }

    public static FrozenMap copyOf(Map<?, ?> map) {
        return new FrozenMap(ImmutableMap.copyOf(map));
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
