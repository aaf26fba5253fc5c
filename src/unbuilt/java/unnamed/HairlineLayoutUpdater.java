/*
 * Places the web content hairline from the current top offset and shows it only under certain
 * conditions. The top offset is read from the activity lifecycle and is optionally reduced by an
 * inset. The line becomes visible only when a feature flag is on, the offset is non-zero, and one
 * of four panels reports that it is showing. All four collaborator fields start null and must be
 * set before run is posted.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.ui.web_content_hairline.WebContentHairlineContainer;

public final class HairlineLayoutUpdater implements Runnable {
    public WebContentHairlineContainer container = null;
    public ActivityLifecycle2 lifecycle = null;
    public PanelStateProvider panelState = null;
    public PanelController3 panelController = null;

    @Override // java.lang.Runnable
    public final void run() {
        ActivityLifecycle2 lifecycle = this.lifecycle;
        int visibility = View.INVISIBLE;
        PanelController3 panelController = this.panelController;
        WebContentHairlineContainer webContentHairlineContainer = this.container;
        PanelStateProvider panelStateProvider = this.panelState;
        // The offset is truncated to an int. For example, 120.7 becomes 120.
        int topOffset = (int) lifecycle.getTopOffset();
        if (!FeatureFlags17.hairlineOffsetFlag.isEnabled() && panelStateProvider.isActive(3)) {
            // With the offset flag off and panel state 3 active, the inset is subtracted and the
            // result floored at 0. For example, 120 - 48 gives 72, while 30 - 48 gives 0.
            topOffset = Math.max(0, topOffset - lifecycle.getInsetHeight());
        }
        // The hairline stays hidden unless one of the panels is showing.
        boolean hairlineHidden = true;
        if (FeatureFlags17.hairlineVisibilityFlag.getValue() && topOffset != 0) {
            panelController.getClass();
            boolean anyPanelShowing = false;
            int i = 0;
            while (true) {
                // Checks panel indices 0 through 3 and stops at the first one that is showing.
                if (i < 4) {
                    if (panelController.isPanelShowing(i)) {
                        anyPanelShowing = true;
                        break;
                    }
                    i++;
                }
                else {
                    break;
                }
            }
            if (anyPanelShowing) {
                hairlineHidden = false;
            }
        }
        View view = webContentHairlineContainer.hairlineView;
        // Reads as "not hidden": the line is shown only when the flag, offset and panel checks
        // above all passed.
        if (true != hairlineHidden) {
            visibility = View.VISIBLE;
        }
        view.setVisibility(visibility);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) webContentHairlineContainer.getLayoutParams();
        // The margin is applied whether or not the line is visible.
        marginLayoutParams.topMargin = topOffset;
        webContentHairlineContainer.setLayoutParams(marginLayoutParams);
    }
}
