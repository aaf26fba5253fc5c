package unnamed;

import android.content.Intent;

/** Prepares intents that hand a page to another app. */
public final class NavigationObservers {
    /** Only apps that take links from a browser may answer. */
    public static void prepareIntent(Intent intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
    }
}
