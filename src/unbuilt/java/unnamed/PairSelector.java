/*
 * Picks one of two TabLauncher3 values from a pair: second when useSecond is true, otherwise
 * first.
 */
package unnamed;

import android.util.Pair;

public final class PairSelector implements SessionFactory5 {
    public Pair pair;

    @Override
    public final TabLauncher3 create(boolean useSecond) {
        // pair must be set before create is called.
        Pair local = pair;
        if (useSecond)
            return (TabLauncher3) local.second;
        return (TabLauncher3) local.first;
    }
}
