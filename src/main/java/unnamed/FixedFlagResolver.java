/*
 * Answers ResourceLookup2 with fixed results: getIdentifier returns 0 whatever its arguments, and
 * getIdentifierOrDefault returns the current value field.
 */
package unnamed;

import android.content.Context;

public final class FixedFlagResolver implements ResourceLookup2 {
    public int value;

    @Override
    public final int getIdentifier(Context context, String packageName, boolean v) {
        return 0;
    }

    @Override
    public final int getIdentifierOrDefault(Context context, String packageName) {
        return this.value;
    }
}
