/*
 * Lifecycle observer whose behaviour is fixed at construction by a kind byte and applied to the
 * host callback. A nonzero kind tears down on destroy: it clears the holder's target, stops the
 * tracker unless the destroy comes from a configuration change, and detaches the draw executor
 * from the activity's decor view. Kind zero reacts only to stop, cancelling pending input events
 * on the decor view when one exists.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleObserverAdapter
        implements LifecycleObserver4 {
    public ObserverCallback host;
    public final byte kind;

    public LifecycleObserverAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(f5f source,
                                     LifecycleEvent event) {
        byte kind = this.kind;

        ObserverCallback chip = this.host;
        if (kind != 0) {
            if (event == LifecycleEvent.ON_DESTROY) {

                chip.holder.target = null;

                // The tracker keeps running when the destroy is caused by a configuration change.
                if (!chip.isChangingConfigurations()) {
                    chip.getTracker()
                            .stop();
                }

                DrawSynchronizedExecutor drawExecutor = chip.drawExecutor;
                Activity activity = drawExecutor.activity;

                // The executor is removed both as a posted runnable and as a draw listener, so
                // neither path can run it after destroy.
                activity.getWindow()
                        .getDecorView()
                        .removeCallbacks(drawExecutor);

                activity.getWindow()
                        .getDecorView()
                        .getViewTreeObserver()
                        .removeOnDrawListener(drawExecutor);
            }
        } else if (event == LifecycleEvent.ON_STOP) {
            Window window = chip.getWindow();
            if (window != null) {
                // peekDecorView returns null instead of creating a decor view, so no view is built
                // just to cancel input.
                View decorView = window.peekDecorView();
                if (decorView != null) {
                    decorView.cancelPendingInputEvents();
                }
            }
        }
    }
}
