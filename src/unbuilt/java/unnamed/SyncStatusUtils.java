/*
 * Builds sync display strings from a SyncAccountInfo, opens the system sync settings screen, and
 * checks for a wide landscape screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

public abstract class SyncStatusUtils {

    /**
     * A null status gives a fixed string. An empty display name d is replaced by a fallback
     * string. f decides whether account name b is passed as a second format argument. A nonzero
     * mode picks one string regardless of g; mode 0 lets g choose between two.
     */
    public static String getSyncStatusText(int mode, SyncAccountInfo status, Context context) {
        String result;
        if (status == null) {
            result = context.getString(2132017936);
        } else {
            boolean flag = status.g;
            String displayName = status.d;
            if (TextUtils.isEmpty(displayName)) {
                displayName = context.getString(2132019187);
            }
            if (status.f) {
                String accountName = status.b;
                if (mode != 0) {
                    result = context.getString(2132017925, displayName, accountName);
                } else if (flag) {
                    result = context.getString(2132017929, displayName, accountName);
                } else {
                    result = context.getString(2132017928, displayName, accountName);
                }
            } else {
                if (mode != 0) {
                    result = context.getString(2132017924, displayName);
                } else if (flag) {
                    result = context.getString(2132017927, displayName);
                } else {
                    result = context.getString(2132017926, displayName);
                }
            }
        }
        return result;
    }

    /**
     * Uses e if non-empty, then d, then b when f is set; with f unset a string without arguments
     * is used. status must not be null.
     */
    public static String getSyncSummary(Context context, SyncAccountInfo status) {
        String e = status.e;
        String d = status.d;
        String result;
        if (!TextUtils.isEmpty(e)) {
            result = context.getString(2132022539, e);
        } else if (!TextUtils.isEmpty(d)) {
            result = context.getString(2132022539, d);
        } else if (!status.f) {
            result = context.getString(2132022538);
        } else {
            result = context.getString(2132022539, status.b);
        }
        return result;
    }

    public static void openSyncSettings(Activity activity) {
        // The standard Settings sync action, launched as a new task so it can start outside an
        // existing task stack.
        Intent intent = new Intent("android.settings.SYNC_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FlagUtil.y(activity, intent, null);
    }

    public static boolean isTabletLandscape(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // The result is true only at 600dp or wider and when isLargeScreen is false.
        return config.orientation == Configuration.ORIENTATION_LANDSCAPE && config.screenWidthDp >= 600 && !CardFrameLayout.isLargeScreen(context);
    }
}
