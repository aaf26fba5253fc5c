package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class BackgroundTabStore {
    public String ownerId;

    public final int getPlaceholderTabId(int slot) {
        // Returns -1 when no id has been stored for the slot.
        return getPrefs().getInt("placeholder_tab_id_" + slot, -1);
    }

    public final SharedPreferences getPrefs() {
        // Each ownerId gets its own preferences file, opened in private mode.
        return AppContextHolder.context.getSharedPreferences("background_tab_data_" + this.ownerId, Context.MODE_PRIVATE);
    }
}
