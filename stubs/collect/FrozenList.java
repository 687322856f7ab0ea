// Stands for Guava's ImmutableList (renamed copy bundled with ExoPlayer); holds a real Guava ImmutableList.
package collect;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;

public class FrozenList extends AbstractList<Object> {
    public static final Iterator<Object> EMPTY_ITERATOR = ImmutableList.of().iterator();

    final ImmutableList<Object> items;

    FrozenList(ImmutableList<Object> items) {
        this.items = items;
    }

    /**
     * Always copies, while Guava's copyOf may return an ImmutableList argument unchanged.
     */
    public static FrozenList copyOf(Collection<?> items) {
        return new FrozenList(ImmutableList.copyOf(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
