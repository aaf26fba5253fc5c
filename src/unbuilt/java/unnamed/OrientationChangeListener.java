/*
 * Refreshes the layout when the screen orientation, width or height in dp changes, and collapses
 * bursts of changes into a single posted refresh. The last seen values live on the shared
 * LayoutRefresher. Changes to any other part of the configuration are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Handler;

public final class OrientationChangeListener implements ComponentCallbacks {
    public LayoutRefresher layoutRefresher;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        int newOrientation = newConfig.orientation;

        LayoutRefresher r = this.layoutRefresher;
        Runnable task = r.refreshRunnable;
        Handler handler = r.handler;

        boolean needOrientationChange = newOrientation != r.orientation;
        boolean needXChange = newConfig.screenWidthDp != r.screenWidthDp;
        boolean needYChange = newConfig.screenHeightDp != r.screenHeightDp;
        boolean accept = false;
        if (needOrientationChange || needXChange) {
            accept = true;
        }
        if (needYChange) {
            accept = true;
        }

        if (!accept) {
            return;
        }

        // A refresh that is still queued is removed first, so at most one runs for the latest
        // configuration.
        if (r.refreshPending) {
            handler.removeCallbacks(task);
        }

        // The values are stored before posting, so a later callback compares against them rather
        // than the older ones.
        r.orientation = newConfig.orientation;
        r.screenWidthDp = newConfig.screenWidthDp;
        r.screenHeightDp = newConfig.screenHeightDp;
        r.refreshPending = true;
        handler.post(task);
    }

    @Override
    public final void onLowMemory() {
        return;
    }
}
