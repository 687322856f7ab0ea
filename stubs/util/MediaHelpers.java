// Stands for ExoPlayer 2's Assertions / BundleableUtil (renamed).
package util;

import android.os.Bundle;
import collect.FrozenList;
import java.util.ArrayList;
import java.util.List;
import media.BundleConvertible;
import media.BundleCreator;

public final class MediaHelpers {
    public static void checkArgument(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(expression);
    }

    public static FrozenList fromBundleList(BundleCreator creator, List<Bundle> bundles) {
        List<BundleConvertible> items = new ArrayList<>();
        for (Bundle bundle : bundles) {
            items.add(creator.fromBundle(bundle));
        }
        return FrozenList.copyOf(items);
    }
}
