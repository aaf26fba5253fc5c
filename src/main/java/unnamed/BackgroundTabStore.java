package unnamed;

import android.content.SharedPreferences;

public final class BackgroundTabStore {
    public String ownerId;

    public final int getPlaceholderTabId(int i) {
        // Returns -1 when no id has been stored for slot i.
        return getPrefs().getInt("placeholder_tab_id_" + i, -1);
    }

    public final SharedPreferences getPrefs() {
        // Each ownerId gets its own preferences file, opened in private mode (0).
        return AppContextHolder.context.getSharedPreferences("background_tab_data_" + this.ownerId, 0);
    }
}
