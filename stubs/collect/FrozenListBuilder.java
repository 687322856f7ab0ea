// Stands for Guava's ImmutableList.Builder (renamed copy bundled with ExoPlayer).
package collect;

public abstract class FrozenListBuilder {
    public abstract FrozenList build();
}
