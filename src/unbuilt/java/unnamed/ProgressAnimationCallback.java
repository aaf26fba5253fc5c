/*
 * Animation-end callback for a circular progress indicator; what it does depends on a mode byte
 * fixed at construction.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressAnimationCallback extends AnimationCallbackBase {
    public final byte mode;
    public CircularProgressIndicator indicator;

    public ProgressAnimationCallback(byte type) {
        mode = type;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        CircularProgressIndicator indicator = this.indicator;
        // A nonzero mode applies the indicator's e0 value as its visibility unless d0 is set. Mode
        // zero turns indeterminate off and then passes the indicator's V value to d.
        if (mode != 0) {
            if (!indicator.d0) {
                indicator.setVisibility(indicator.e0);
            }
        } else {
            indicator.setIndeterminate(false);
            int progress = indicator.V;
            indicator.d(progress);
        }
    }
}
