/*
 * Runs an omnibox suggestion action by parsing the stored intent URI and branching on actionType:
 * launching an activity, dialing, opening the intent's data URL, or handing a tab launch record to
 * the settings starter. Outcomes go to the Android.Omnibox.ActionInSuggest.IntentResult histogram,
 * with sample 0 for success and 2 for failure, against boundary 3. openUrlIfSafe is the shared
 * fallback for opening URLs through NavigationActions. ACTIONS_BY_ID holds an ActionIconInfo for
 * each type that a() handles specially.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import java.net.URISyntaxException;
import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.omnibox.action.OmniboxAction;
import org.chromium.url.GURL;

public final class IntentSuggestionAction extends OmniboxAction {
    /**
     * Keyed by the same actionType values a() branches on (2, 3, 20, 1000 and 1002) and filled
     * once in the static block.
     */
    public static final SparseArray<ActionIconInfo> ACTIONS_BY_ID;
    public String intentUri;
    public int actionType;
    public int tabIndex;

    /**
     * Opens url only when it is non-null, the GURL's b field is true and its j() result is not
     * "javascript" in any letter case; otherwise it does nothing. Every fallback path in a() goes
     * through here.
     */
    public static void openUrlIfSafe(NavigationActions navigationActions, String url) {
        if (url != null) {
            GURL gurl = new GURL(url);
            if (gurl.b && !"javascript".equalsIgnoreCase(gurl.j())) {
                navigationActions.openUrl(url);
            }
        }
    }

    @Override
    public final boolean a(NavigationActions actions) {
        int type = this.actionType;
        String uri = this.intentUri;
        Supplier tabSupplier = actions.tabSupplier;
        Context context = actions.context;
        Tab tab = (Tab) tabSupplier.get();
        boolean incognito = tab != null && tab.isIncognito();
        Intent intent;
        try {
            // intent: URIs are parsed into full intents.
            intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return true;
        }

        // Type 2 launches the parsed intent; on ActivityNotFoundException it records failure and
        // falls back to the intent's data string as a URL.
        if (type == 2) {
            if (incognito) {
                // Incognito tabs open the URL directly instead of launching the intent.
                openUrlIfSafe(actions, intent.getDataString());
                // This incognito path records no histogram sample.
                return true;
            }
            try {
                // Sanitizing happens only when FlagUtil.shouldSanitize agrees, and it always comes
                // before startActivity.
                if (FlagUtil.shouldSanitize(intent)) {
                    FlagUtil.sanitize(intent);
                }
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                HistogramRecorder.recordEnumeratedHistogram(2, 3, "Android.Omnibox.ActionInSuggest.IntentResult");
                openUrlIfSafe(actions, intent.getDataString());
                return true;
            }
            HistogramRecorder.recordEnumeratedHistogram(0, 3, "Android.Omnibox.ActionInSuggest.IntentResult");
            return true;
        } else if (type == 3) {
            // Type 3 reuses the parsed intent but replaces its action with DIAL; unlike type 2,
            // incognito does not stop the launch and only suppresses the failure sample.
            intent.setAction("android.intent.action.DIAL");
            try {
                if (FlagUtil.shouldSanitize(intent)) {
                    FlagUtil.sanitize(intent);
                }
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                if (!incognito) {
                    HistogramRecorder.recordEnumeratedHistogram(2, 3, "Android.Omnibox.ActionInSuggest.IntentResult");
                }
                return true;
            }
            HistogramRecorder.recordEnumeratedHistogram(0, 3, "Android.Omnibox.ActionInSuggest.IntentResult");
            return true;
        } else if (type == 20 || type == 1000) {
            // Types 20 and 1000 never launch the intent; they only open its data string, and they
            // record success even when openUrlIfSafe declines to open it.
            openUrlIfSafe(actions, intent.getDataString());
            HistogramRecorder.recordEnumeratedHistogram(0, 3, "Android.Omnibox.ActionInSuggest.IntentResult");
            return true;
        } else if (type == 1002) {
            // Type 1002 looks up the stored tabIndex in the TabGroupModelRegistry; the settings
            // starter runs only with a found TabLaunchInfo whose tabIndex is not -1, so a record
            // with tabIndex -1 falls back to opening the data URL. Success is recorded either way.
            int tab2 = this.tabIndex;
            // gurl wraps the raw stored URI, not the parsed intent's data string.
            GURL gurl = new GURL(uri);
            TabGroupModelRegistry filter = (TabGroupModelRegistry)
                    actions.tabGroupModelRegistry.get();
            TabLaunchInfo clickInfo;
            if (filter != null && (clickInfo = filter.findLaunchInfo(tab2)) != null && clickInfo.tabIndex != -1) {
                actions.settingsStarter.start(clickInfo, gurl);
            } else {
                openUrlIfSafe(actions, intent.getDataString());
            }
            HistogramRecorder.recordEnumeratedHistogram(0, 3, "Android.Omnibox.ActionInSuggest.IntentResult");
            return true;
        } else {
            // Any other type, for example 5, counts as a failure, and it is recorded only outside
            // incognito.
            if (!incognito) {
                HistogramRecorder.recordEnumeratedHistogram(2, 3, "Android.Omnibox.ActionInSuggest.IntentResult");
            }
            return true;
        }
    }

    /**
     * Passes every argument to OmniboxAction unchanged; the constructor sets none of intentUri,
     * actionType or tabIndex.
     */
    public IntentSuggestionAction(
            long nativeHandle,
            String name,
            String value,
            ActionIconInfo info,
            int actionId,
            int value2) {
        super(nativeHandle, name, value, info, actionId, value2);
    }

    static {
        // The resource ids are used as given. Only the 1000 entry passes false as its last
        // argument, and only the 1002 entry has a first id that differs from its other two.
        SparseArray array = new SparseArray();
        array.put(3, new ActionIconInfo(
                2131296531,
                2131296531,
                2131296531,
                true));
        array.put(2, new ActionIconInfo(
                2131296534,
                2131296534,
                2131296534,
                true));
        array.put(20, new ActionIconInfo(
                2131296535,
                2131296535,
                2131296535,
                true));
        array.put(1000, new ActionIconInfo(
                2131298293,
                2131298293,
                2131298295,
                false));
        array.put(1002, new ActionIconInfo(
                2131298427,
                2131298424,
                2131298424,
                true));
        ACTIONS_BY_ID = array;
    }
}
