/*
 * On a tab redirect, copies the tab's title and a display form of its URL into the model, then
 * passes itself to tab.V. The redirect URL argument is not read; the tab's current URL is used
 * instead.
 */
package unnamed;

import android.text.TextUtils;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

/** Updates the title and display URL in the model from the tab. */
public final class TabUrlTitleUpdater implements TabObserver3 {
    public ModelHolder modelHolder;

    @Override
    public final void onTabRedirected(Tab tab, GURL redirectUrl) {
        PropertyModel model = this.modelHolder.model;
        model.s(TabProperties.TITLE, tab.getTitle());
        GURL url = tab.getUrl();
        String displayUrl = UrlPatterns.toDisplayString(url.k(), false);
        // An empty formatted display string falls back to url.e().
        if (TextUtils.isEmpty(displayUrl)) {
            displayUrl = url.e();
        }
        model.s(TabProperties.URL, displayUrl);
        tab.V(this);
    }
}
