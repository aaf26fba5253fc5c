package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.chrome.IntentHandler;

/** Intents that bring the app's tabs to the front. */
public abstract class ActivityLauncher {
    /**
     * Opens the app's launcher activity at the tab with the id, under the extra its IntentHandler
     * reads to bring a tab to the front.
     */
    public static Intent createIntent(int tabId, int source) {
        Context context = AppContextHolder.context;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(IntentHandler.EXTRA_TAB_ID, tabId);
        return intent;
    }
}
