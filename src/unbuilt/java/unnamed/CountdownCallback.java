/*
 * Counts down a one-element counter on each completion and calls the settings screen's n2 once the
 * count reaches zero or below.
 */
package unnamed;

import org.chromium.components.browser_ui.site_settings.AllSiteSettings;

public final class CountdownCallback implements CompletionCallback {
    public AllSiteSettings settings;
    public int[] pendingCount;

    @Override
    public final void onComplete() {
        AllSiteSettings allSiteSettings = this.settings;
        int[] iArr = this.pendingCount;
        // Every callback holding the same array decrements one counter: starting at 3, the third
        // completion brings it to 0 and calls n2, and any later one (-1) calls it again.
        int i = iArr[0] - 1;
        iArr[0] = i;
        if (i <= 0) {
            allSiteSettings.n2();
        }
    }
}
