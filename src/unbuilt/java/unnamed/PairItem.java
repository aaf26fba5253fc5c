/*
 * List item that passes a pair and a flag to its base unchanged.
 */
package unnamed;

import android.util.Pair;

public final class PairItem extends ListItem4 {
    public PairItem(Pair pair, boolean z) {
        super(pair, z);
    }
}
