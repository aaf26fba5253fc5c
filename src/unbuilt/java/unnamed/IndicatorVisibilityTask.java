/*
 * Switches a circular progress indicator between two actions when run as a task, with the choice
 * fixed by the mode byte given at construction.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class IndicatorVisibilityTask implements Runnable {
    public final byte hideMode;
    /**
     * Must be set before run, since run dereferences it in both branches without a null check.
     */
    public CircularProgressIndicator indicator;

    public IndicatorVisibilityTask (byte mode) {
        super();

        this.hideMode = mode;
    }

    @Override
    public final void run () {
        CircularProgressIndicator view;
        byte savedFlag;

        view = this.indicator;
        savedFlag = this.hideMode;

        // Any nonzero mode calls b; mode 0 makes the indicator visible.
        if (savedFlag != 0) {
            view.b();
        }
        else {
            if (view.b0 > 0) {
                SystemClock.uptimeMillis();
            }

            view.setVisibility(View.VISIBLE);
        }
    }
}
