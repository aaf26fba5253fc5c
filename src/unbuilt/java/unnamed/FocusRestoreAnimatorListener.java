/*
 * Runs cleanup when an animation ends. It passes the view provider to c on the attached tab's N()
 * object and drops any pending animator. When both constructor flags are set and the tab's web
 * contents are alive, it clears the activity's current focus and resets accessibility state.
 * Finally it clears the animating and hiding flags on the shared FocusOwnerState.
 */
package unnamed;

import J.N;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

import java.util.Objects;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.accessibility.WebContentsAccessibilityImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

public final class FocusRestoreAnimatorListener extends AnimatorListenerAdapter {
    public final FocusOwnerState host;
    public final boolean clearFocusOnEnd;
    public final boolean clearAccessibility;

    public FocusRestoreAnimatorListener(FocusOwnerState host, boolean clearFocusOnEnd, boolean clearAccessibility) {
        this.clearFocusOnEnd = clearFocusOnEnd;
        this.clearAccessibility = clearAccessibility;
        // A null host fails here, when the listener is constructed, rather than later when the
        // animation ends.
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        FocusOwnerState state = host;
        Tab currentTab = state.attachedTab;
        if (currentTab != null) {
            currentTab.N().c(state.viewProvider);
        }
        PendingAnimator pendingAnimator = state.pendingAnimator;
        if (pendingAnimator != null) {
            state.pendingAnimator = null;
        }

        // Focus and accessibility are cleared only when both flags are true.
        if (clearFocusOnEnd && clearAccessibility) {
            Tab tab = state.attachedTab;
            WebContents webContents = null;
            if (tab != null) {
                webContents = tab.getWebContents();
            }
            // Missing or destroyed web contents skip this whole block.
            if (webContents != null && !webContents.isDestroyed()) {
                Activity activity = null;
                WindowAndroid windowAndroid = webContents.j1();
                if (windowAndroid != null) {
                    // The activity is read through the window's t() result and may be null, in
                    // which case no focus is cleared.
                    activity = (Activity) windowAndroid.t().get();
                }
                View currentFocus = null;
                if (activity != null) {
                    currentFocus = activity.getCurrentFocus();
                }
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }

                AccessibilityFlag key = WebContentsAccessibilityImpl.K0;
                WebContentsAccessibilityImpl accessibility =
                    (WebContentsAccessibilityImpl) webContents.K0(WebContentsAccessibilityImpl.class, SharedHolder2.SHARED);
                // Runs only when the accessibility object exists and its Y field is nonzero;
                // afterwards both h0 and a0 are -1.
                if (accessibility != null && accessibility.Y != 0) {
                    N.VIIJ(15,  accessibility.h0, -1, accessibility.Y);
                    accessibility.h0 = -1;
                    accessibility.M(accessibility.a0, 256);
                    accessibility.a0 = -1;
                }
            }
        }

        // These flags are reset on every animation end, whichever branches ran above.
        state.animating = false;
        state.hiding = false;

    }
}
