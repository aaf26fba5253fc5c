/*
 * Pairs an Android Path with a long recording its last update.
 */
package unnamed;

import android.graphics.Path;

public final class CachedPath {
    public Path path;
    public long lastUpdate;
}
