package unnamed;

import android.content.SharedPreferences;

public final class TabCountKeys {
    public final String regularKey;
    public final String incognitoKey;
    public final String prefix;

    public TabCountKeys(String window, int i) {
        prefix = window;
        regularKey = buildKey(window, i, false);
        incognitoKey = buildKey(window, i, true);
    }

    public static void clearCounts(String str) {
        SharedPreferences.Editor edit = getPrefs().edit();
        for (int i = 0; i < 4; i++) {
            edit.remove(buildKey(str, i, false));
            edit.remove(buildKey(str, i, true));
        }
        edit.apply();
    }

    public static String buildKey(String str, int i, boolean z) {
        String str2;
        if (i == 0) {
            str2 = "Tabbed";
        } else if (i == 1) {
            str2 = "Custom";
        } else if (i == 2) {
            str2 = "Archived";
        } else if (i == 3) {
            str2 = "Headless";
        } else {
            ThrowHelper.throwIllegalStateIndex(i, "Unknown orchestrator type: ");
            return null;
        }
        return str2 + "_" + str + (z ? "_incognito" : "_regular");
    }

    public static SharedPreferences getPrefs() {
        return AppContextHolder.context.getSharedPreferences("tab_count_tracker", 0);
    }
}
