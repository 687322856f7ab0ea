// Stands for Guava's ImmutableList (obfuscated G4.G_2): w(e) = ImmutableList.of(e), from the real Guava.
package G4;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class G_2 {
    public static List<Integer> w(int element) {
        return ImmutableList.of(element);
    }
}
