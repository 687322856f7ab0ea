// Stands for Guava's RegularImmutableList (obfuscated G4.Y_2): A = the empty list, from the real Guava.
package G4;

import com.google.common.collect.ImmutableList;

public final class Y_2 {
    public static final ImmutableList<Object> A = ImmutableList.of();
}
