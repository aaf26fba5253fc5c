package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutQueries {
    /**
     * Only dynamic and pinned shortcuts are asked for, so manifest and cached shortcuts are left
     * out.
     */
    public static List queryShortcuts(ShortcutManager manager) {
        return manager.getShortcuts(ShortcutManager.FLAG_MATCH_DYNAMIC | ShortcutManager.FLAG_MATCH_PINNED);
    }
}
