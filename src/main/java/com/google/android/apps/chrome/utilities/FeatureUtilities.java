package com.google.android.apps.chrome.utilities;

import android.content.Context;
import android.os.UserManager;

/**
 * Which features this device and user may use.
 */
public class FeatureUtilities {
    /**
     * @return Whether the user may add and sign in to accounts, which sync needs.
     */
    public static boolean canAllowSync(Context context) {
        UserManager manager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return !manager.hasUserRestriction(UserManager.DISALLOW_MODIFY_ACCOUNTS);
    }
}
