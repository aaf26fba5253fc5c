/*
 * Wraps one ResolveInfo as a NoOpInterface value, held in a final field.
 */
package unnamed;

import android.content.pm.ResolveInfo;

public final class ResolveInfoItem implements NoOpInterface {
    public final ResolveInfo resolveInfo;

    public ResolveInfoItem(final ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }
}
