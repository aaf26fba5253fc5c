/*
 * Digest-keyed strategy that resolves a Resource from a context, a source Resource and two
 * integers.
 */
package unnamed;

import android.content.Context;

public interface LayoutResolver extends DigestableKey {
    Resource resolveLayout(Context context, Resource resource, int i, int i2);
}
