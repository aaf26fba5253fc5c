package unnamed;

import java.util.Set;

import org.chromium.base.PathUtils;

/**
 * Holds no state; every run repeats the same two steps.
 */
public final class PathUtilsInitRunnable implements Runnable {
    @Override
    public final void run() {
        // Reading the field makes sure PathHolder is initialized first.
        Set set = PathHolder.entries;
        PathUtils.b();
    }
}
