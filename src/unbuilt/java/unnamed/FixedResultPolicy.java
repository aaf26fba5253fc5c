/*
 * A policy that reports itself available and supported for every target, with a fixed initial
 * value of 0 whatever the context.
 */
package unnamed;

import android.content.Context;

public final class FixedResultPolicy extends PolicyBase {
    @Override
    public final int getInitialValue(Context context, PolicyTarget target) {
        return 0;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isSupported(PolicyTarget target) {
        return true;
    }
}
