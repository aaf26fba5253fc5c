package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutQueries {
    /**
     * Mask 6 is FLAG_MATCH_DYNAMIC (2) plus FLAG_MATCH_PINNED (4), so manifest and cached
     * shortcuts are left out.
     */
    public static List queryShortcuts(ShortcutManager manager) {
        return manager.getShortcuts(6);
    }
}
