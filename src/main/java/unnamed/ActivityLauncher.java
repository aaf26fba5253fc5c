package unnamed;

import android.content.Context;
import android.content.Intent;

/** Intents that bring the app's tabs to the front. */
public abstract class ActivityLauncher {
    public static final String EXTRA_TAB_ID = "unnamed.ActivityLauncher.TAB_ID";
    public static final String EXTRA_SOURCE = "unnamed.ActivityLauncher.SOURCE";

    /** Opens the app's launcher activity at the tab with the id; the source says who asked. */
    public static Intent createIntent(int tabId, int source) {
        Context context = AppContextHolder.context;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TAB_ID, tabId);
        intent.putExtra(EXTRA_SOURCE, source);
        return intent;
    }
}
