/*
 * PairItem subtype that adds a mutable label; its constructor passes both arguments straight to
 * PairItem.
 */
package unnamed;

import android.util.Pair;

public final class PairKeyValue extends PairItem {
    public String label;

    public PairKeyValue(Pair pair, boolean z) {
        super(pair, z);
    }
}
