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
        int i = 4;
        PanelController3 panelController = this.panelController;
        WebContentHairlineContainer webContentHairlineContainer = this.container;
        PanelStateProvider panelStateProvider = this.panelState;
        int z = (int) lifecycle.getTopOffset();
        if (!FeatureFlags17.hairlineOffsetFlag.isEnabled() && panelStateProvider.isActive(3)) {
            z = Math.max(0, z - lifecycle.getInsetHeight());
        }
        // The hairline stays hidden unless one of the panels is showing.
        boolean z2 = true;
        if (FeatureFlags17.hairlineVisibilityFlag.getValue() && z != 0) {
            panelController.getClass();
            boolean z3 = false;
            int i2 = 0;
            while (true) {
                if (i2 < 4) {
                    if (panelController.isPanelShowing(i2)) {
                        z3 = true;
                        break;
                    }
                    i2++;
                }
                else {
                    break;
                }
            }
            if (z3) {
                z2 = false;
            }
        }
        View view = webContentHairlineContainer.hairlineView;
        if (true != z2) {
            i = 0;
        }
        view.setVisibility(i);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) webContentHairlineContainer.getLayoutParams();
        marginLayoutParams.topMargin = z;
        webContentHairlineContainer.setLayoutParams(marginLayoutParams);
    }
}
