/*
 * Returns a Boolean telling whether this process's current importance, read through
 * ActivityManager.getMyMemoryState, is at or below the caller-set importanceThreshold, where lower
 * values mean more important.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.concurrent.Callable;

public final class ForegroundCheck implements Callable {
    public int importanceThreshold;

    @Override
    public final Object call() {
        int localThreshold = this.importanceThreshold;
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return Boolean.valueOf(info.importance <= localThreshold);
    }
}
