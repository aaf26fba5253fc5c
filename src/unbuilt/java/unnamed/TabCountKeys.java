/*
 * Builds SharedPreferences keys for per-window tab counts, one regular and one incognito key for
 * each of four orchestrator types, and can remove every such key for a window. All keys live in
 * the tab_count_tracker preferences file.
 */
package unnamed;

import android.content.SharedPreferences;

public final class TabCountKeys {
    public final String regularKey;
    public final String incognitoKey;
    public final String prefix;

    /**
     * The int is the orchestrator type; any value outside 0 to 3 fails in buildKey.
     */
    public TabCountKeys(String window, int i) {
        prefix = window;
        regularKey = buildKey(window, i, false);
        incognitoKey = buildKey(window, i, true);
    }

    public static void clearCounts(String str) {
        SharedPreferences.Editor edit = getPrefs().edit();
        // Covers types 0 to 3, the only ones buildKey accepts, so both keys of every type are
        // removed in a single apply.
        for (int i = 0; i < 4; i++) {
            edit.remove(buildKey(str, i, false));
            edit.remove(buildKey(str, i, true));
        }
        edit.apply();
    }

    public static String buildKey(String str, int orchestratorType, boolean z) {
        String typeName;
        if (orchestratorType == 0) {
            typeName = "Tabbed";
        } else if (orchestratorType == 1) {
            typeName = "Custom";
        } else if (orchestratorType == 2) {
            typeName = "Archived";
        } else if (orchestratorType == 3) {
            typeName = "Headless";
        } else {
            // Any type outside 0 to 3 is passed to ThrowHelper.throwIllegalStateIndex; null is
            // returned if that call comes back.
            ThrowHelper.throwIllegalStateIndex(orchestratorType, "Unknown orchestrator type: ");
            return null;
        }
        // For example, window "w1", type 2 and incognito give "Archived_w1_incognito".
        return typeName + "_" + str + (z ? "_incognito" : "_regular");
    }

    public static SharedPreferences getPrefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return AppContextHolder.context.getSharedPreferences("tab_count_tracker", 0);
    }
}
