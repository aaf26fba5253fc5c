/*
 * When owner.visible is false and the selected pane type is 0, 1 or 3, starts the search activity
 * with the new tab page URL, the incognito flag and resolution type 0. It then records the entry
 * point in a six-bucket histogram.
 */
package unnamed;

import android.content.Intent;

import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

public final class SearchBoxEntryRunnable implements Runnable {
    public MenuPresenter2 owner;

    @Override
    public final void run() {
        final MenuPresenter2 owner = this.owner;
        final PropertyModel model = owner.model;
        final HubPaneSwitcher dataProvider = owner.dataProvider;
        if (!owner.visible) {
            final byte type = ((AnimatedPresenter)dataProvider.selectedPane.value).type;
            // Any other pane type does nothing, and no histogram is recorded.
            if (type == 0 || type == 1 || type == 3) {
                final SearchActivityClient delegate = owner.delegate;
                final SearchIntentBuilder builder = delegate.newIntentBuilder();
                final Intent intent = builder.intent;
                final GURL gurl = new GURL("chrome://newtab/");
                String currentUrl;
                // currentUrl stays null when GURL.m returns true for this URL.
                if (GURL.m(gurl)) {
                    currentUrl = null;
                }
                else {
                    currentUrl = gurl.k();
                }
                intent.putExtra("org.chromium.chrome.browser.ui.searchactivityutils.current_url", currentUrl);
                intent.putExtra("org.chromium.chrome.browser.ui.searchactivityutils.is_incognito", model.i(TypeTable.IS_INCOGNITO));
                int n = 0;
                intent.putExtra("org.chromium.chrome.browser.ui.searchactivityutils.resolution_type", 0);
                delegate.startSearchActivity(builder.build());
                final int i = model.i(TypeTable.ALTERNATE_BUCKET) ? 1 : 0;
                // Histogram bucket depends on the selected pane type and the model flag.
                final byte type2 = ((AnimatedPresenter)dataProvider.selectedPane.value).type;
                // Bucket rules: type 0 gives 2 with the flag off and 0 with it on; type 1 gives 3
                // >>> i, which is 3 off and 1 on; type 3 gives 4 on and 5 off; any other type read
                // here gives 0.
                if (type2 != 0) {
                    if (type2 != 1) {
                        if (type2 == 3) {
                            n = i != 0 ? 4 : 5;
                        }
                    }
                    else {
                        n = 3 >>> i;
                    }
                }
                else if (i == 0) {
                    n = 2;
                }
                // A maximum of 6 covers buckets 0 through 5.
                HistogramRecorder.recordEnum(n, 6, "Android.HubSearch.SearchBoxEntrypointV2");
            }
        }
    }
}
