/*
 * Opens a URL from an intent in a tabbed activity through a two-stage callback. Stage 0 receives a
 * profile source, builds a stage 1 callback that carries the same activity, URL and intent, and
 * asks the offline page bridge for load parameters. If the profile has no bridge, it passes plain
 * LoadUrlParams straight to that callback. Stage 1 merges intent data into the parameters and
 * hands them to the activity to load.
 */
package unnamed;

import J.N;

import android.content.Intent;

import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.offlinepages.OfflinePageBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.LoadUrlParams;

public final class TabLoadCallback implements Callback {

    public ChromeTabbedActivity activity;

    public String url;

    public Intent intent;

    // 0: waiting for the profile, otherwise: waiting for the load parameters.
    public final byte stage;

    public TabLoadCallback(byte stage) {
        this.stage = stage;
    }

    @Override
    public final void onResult(Object result) {
        ChromeTabbedActivity chromeTabbedActivity = this.activity;
        // Any nonzero stage counts as the second stage, so there the result must be a
        // LoadUrlParams.
        if (this.stage != 0) {
            Intent intent = this.intent;
            String url = this.url;
            LoadUrlParams loadUrlParams = (LoadUrlParams) result;
            Set set = ChromeTabbedActivity.R3;
            // Field h is replaced by what IntentLoadHelper.applyIntent derives from the intent,
            // the URL and its old value.
            loadUrlParams.h = IntentLoadHelper.applyIntent(intent, url, loadUrlParams.h);
            chromeTabbedActivity.W3(loadUrlParams, 0, null, -1, intent, null);
            return;
        }
        String pageUrl = this.url;
        Intent pageIntent = this.intent;
        ProfileSource profileSource = (ProfileSource) result;
        Set set = ChromeTabbedActivity.R3;
        Profile profile = profileSource.getProfile();
        TabLoadCallback callback = new TabLoadCallback((byte) 1);
        callback.activity = chromeTabbedActivity;
        callback.intent = pageIntent;
        callback.url = pageUrl;
        OfflinePagesSetup.getInstance().getClass();
        OfflinePageBridge bridge = OfflinePageBridge.a(profile);
        if (bridge == null) {
            // Without a bridge, the second stage runs at once with fresh parameters for the page
            // URL.
            callback.onResult(new LoadUrlParams(pageUrl, 0));
        } else {
            // Otherwise the callback is handed to the native call together with the bridge's
            // handle and the URL.
            N.VJOO(22, bridge.a, pageUrl, callback);
        }
    }
}
