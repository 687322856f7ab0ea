// Stands for Guava's RegularImmutableList (renamed copy bundled with ExoPlayer): EMPTY = the empty list.
package collect;

import com.google.common.collect.ImmutableList;

public class FrozenArrayList extends FrozenList {
    public static final FrozenArrayList EMPTY = new FrozenArrayList();

    private FrozenArrayList() {
        super(ImmutableList.of());
    }
}
