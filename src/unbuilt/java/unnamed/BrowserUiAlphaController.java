/*
 * Drives a page-load progress model from tab changes and progress values. onTabChanged decides
 * whether to write STATE 2 or STATE 0 and forward progress, and setProgress writes STATE 1 once
 * progress reaches about 1.0. The suppressed flag blocks the STATE 0 write and all progress
 * writes, but not the calls to setVisibility.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

public final class BrowserUiAlphaController {
    public PropertyModel model;
    public ProgressModel scroller;
    public TabObservationHandle tabObserver;
    public boolean suppressed;

    public final void setVisibility(final boolean hidden) {
        this.tabObserver.reset();
        // 2 >>> 1 is 1, so hidden=true stores 1. 2 >>> 0 is 2, so hidden=false stores 2. The tab
        // observer is reset before either write.
        this.model.p(ZvlRegistry.STATE, 2 >>> (hidden ? 1 : 0));
    }

    public final void onTabChanged(final Tab tab) {
        // A null tab changes nothing.
        if (tab == null) return;
        if (!tab.d()) {
            this.setVisibility(false);
        }
        else {
            if (gvh.isNativeUrl(tab.getUrl(), tab.isIncognito(), tab.isNativePage() && tab.y().f())) {
                this.setVisibility(false);
            }
            else {
                if (!this.suppressed) {
                    this.model.p(ZvlRegistry.STATE, 0);
                }
                // Forwards the tab's current progress, which may in turn set STATE 1 if loading is
                // already complete.
                this.setProgress(tab.P());
            }
        }
    }

    public final void setProgress(final float n) {
        if (!this.suppressed) {
            // Progress is floored at 0.05, so a value of 0 or below still stores 0.05.
            final float max = Math.max(n, 0.05f);
            this.model.n(ZvlRegistry.PROGRESS, max);
            // Progress of about 1.0 stores STATE 1 through setVisibility(true).
            if (MathUtils2.approxEquals(max, 1.0f)) {
                this.setVisibility(true);
            }
        }
    }
}
