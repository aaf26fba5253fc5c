package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.url.GURL;

/**
 * Utility class that provides methods to open tabs and build search intents.
 *
 * <p>Abstract to prevent instantiation; only static methods are provided.
 */
public abstract class TabLauncher {

    public TabLauncher() {}

    /**
     * Moves the tab within its model when the orchestrator's current model holds it;
     * otherwise starts an intent for the tab with the given URL.
     *
     * @param activity activity used to start the intent
     * @param orchestrator the tab model orchestrator, may be null
     * @param info the tab launch info carrying tab data
     * @param url URL set on the intent
     * @param action value passed with the tab's index to the model
     * @param onComplete run after the tab was handled, may be null
     */
    public static void openInTab(
            Activity activity,
            TabModelOrchestrator orchestrator,
            TabLaunchInfo info,
            GURL url,
            int action,
            Runnable onComplete) {
        // With a null orchestrator nothing happens, and onComplete is not run.
        if (orchestrator != null) {
            TabModel tabs = info.tabModel;
            Tab tab = info.tab;
            int id = tab.getId();
            // Models are compared by reference.
            if (orchestrator.getCurrentModel() == tabs) {
                int index = tabs.e1(tab);
                // An index of -1 means the tab is not in the model. Then nothing is moved and
                // onComplete is not run.
                if (index != -1) {
                    tabs.Z2(index, action);
                    // onComplete must be a LaunchCompletion; any other Runnable throws
                    // ClassCastException.
                    if (onComplete != null) {
                        ((LaunchCompletion) onComplete).run();
                    }
                }
            } else {
                // The tab id is read before the branch but used only on this path.
                Intent intent = IntentFactory.createTabIntent(id, 0);
                intent.setData(Uri.parse(url.k()));
                intent.putExtra("org.chromium.chrome.browser.tab_launch_type", 21);
                ActivityStarter.start(activity, intent, info.startOptions);
                if (onComplete != null) {
                    ((LaunchCompletion) onComplete).run();
                }
            }
        }
    }

    /**
     * Builds an {@link Intent} for a search activity.
     *
     * @param component component to target
     * @param extras request data (optional); may be null
     * @return the built intent, or null if the intent is rejected
     */
    public static Intent buildSearchIntent(ComponentName component, RequestRecord extras) {
        Intent intent = new Intent()
                .putExtra(
                        "org.chromium.chrome.browser.searchwidget.FROM_SEARCH_ACTIVITY", true)
                .setComponent(component);
        // A rejected intent returns null, so callers must handle null.
        if (!FlagUtil.isValid(intent)) return null;
        FlagUtil.applyFlags(intent);
        // Without extras the intent carries no data URI.
        if (extras == null) return intent;

        byte[] postData = extras.payload;
        String queryUrl = extras.name;
        // An empty name or a GURL.m result of true returns the intent without a data URI.
        if (TextUtils.isEmpty(queryUrl)) return intent;

        GURL url = UrlNativeBridge.gurlFromString(queryUrl);
        if (GURL.m(url)) return intent;

        intent.setData(Uri.parse(url.k()));
        // extras.headers must be non-null, or get throws NullPointerException.
        String contentType = (String) extras.headers.get("Content-Type");
        // Both post extras are added together, and only when the content type and the payload are
        // both non-empty.
        if (!TextUtils.isEmpty(contentType) && postData != null && postData.length != 0) {
            intent.putExtra("com.android.chrome.post_data_type", contentType)
                    .putExtra("com.android.chrome.post_data", postData);
        }
        return intent;
    }
}
