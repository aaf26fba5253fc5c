/*
 * Keeps ToolbarPhone's boolean fields in step with a URL focus or unfocus animation, choosing the
 * path on start, cancel and end by isFocusRequested. A relayout is requested when a focus
 * animation starts or an unfocus animation ends. Only a completed animation notifies the toolbar's
 * url focus handler.
 */
package unnamed;

import org.chromium.chrome.browser.toolbar.top.ToolbarPhone;

public final class UrlFocusAnimatorListener extends OneShotAnimatorListener {
    public final boolean isFocusRequested;
    public final ToolbarPhone toolbar;
    public final boolean showKeyboard;

    public UrlFocusAnimatorListener(final ToolbarPhone toolbar, final boolean isFocusRequested, final boolean showKeyboard) {
        super();
        this.isFocusRequested = isFocusRequested;
        this.showKeyboard = showKeyboard;
        this.toolbar = toolbar;
    }

    @Override
    public final void onStartReset() {
        if (!this.isFocusRequested) {
            this.toolbar.M0 = true;
        }
        else {
            this.toolbar.M0 = false;
            this.toolbar.N0 = true;
            DimensionUtils.requestRelayout(this.toolbar, "ToolbarPhone.triggerUrlFocusAnimation.CancelAwareAnimatorListener.onStart");
        }
    }

    @Override
    public final void onCancelOnce() {
        if (!this.isFocusRequested) {
            this.toolbar.M0 = false;
        }
        // A cancel clears I0 but skips the focus-handler notification that onEndOnce makes.
        this.toolbar.I0 = false;
    }

    @Override
    public final void onEndOnce() {
        // M0 and I0 are cleared on every end; N0 is cleared only after unfocusing, so a finished
        // focus animation leaves N0 set.
        this.toolbar.M0 = false;
        if (!this.isFocusRequested) {
            this.toolbar.N0 = false;
            DimensionUtils.requestRelayout(this.toolbar, "ToolbarPhone.triggerUrlFocusAnimation.CancelAwareAnimatorListener.onEnd");
        }
        // The handler receives both the focus direction and the keyboard choice given at
        // construction.
        this.toolbar.z0.urlFocusHandler.onUrlFocusAnimationFinished(this.isFocusRequested, this.showKeyboard);
        this.toolbar.I0 = false;
    }
}
