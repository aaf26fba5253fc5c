/*
 * Global layout listener that waits until the button's inner view reports isLaidOut, then applies
 * the stored target state together with the visibility and animation flags.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

import org.chromium.chrome.browser.toolbar.optional_button.OptionalButtonView;

/** An OnGlobalLayoutListener, used for setting the optional button's state once its view
 * has been laid out. */
public final class OptionalButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public OptionalButtonView button;
    public boolean isVisible;
    public boolean isAnimated;
    public int targetState;

    @Override
    public void onGlobalLayout() {
        OptionalButtonView view = this.button;
        View child = view.buttonView;
        WeakHashMap tags = Accessibility.viewMap;
        boolean isLaidOut = child.isLaidOut();
        if (isLaidOut) {
            boolean enabled = this.isVisible;
            boolean immediate = this.isAnimated;
            view.applyState(this.targetState, enabled, immediate);


            ViewTreeObserver observer = view.getViewTreeObserver();
            // The listener is removed only after the state has been applied; layout passes that
            // come earlier leave it attached, so it runs again on the next pass.
            observer.removeOnGlobalLayoutListener(this);
        }
    }

}
