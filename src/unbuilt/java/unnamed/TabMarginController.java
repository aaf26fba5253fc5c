/*
 * Copies margins saved in the tab's TabStateTracker2 onto the container view: savedFlags becomes
 * the top margin and savedScroll the bottom margin. This happens only when there is a tab and its
 * tracker's wasSelected is set.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.tab.Tab;

public final class TabMarginController {
    public static final DefaultMessage3 DEFAULT_SETTINGS = new DefaultMessage3(null);
    public TabVisibilityObserver2 toolbarHost;
    public Tab tab;
    public View containerView;
    public SparseArray childViews;

    public final void applyMargins() {
        Tab tab = this.tab;
        if (tab != null) {
            TabStateTracker2 tracker = TabStateTracker2.getOrCreate(tab);
            if (tracker.wasSelected) {
                // The container's params must be MarginLayoutParams, or the cast throws.
                // setLayoutParams re-applies them so the layout picks up the new margins.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.containerView.getLayoutParams();
                params.topMargin = tracker.savedFlags;
                params.bottomMargin = tracker.savedScroll;
                this.containerView.setLayoutParams(params);
            }
        }

    }
}
