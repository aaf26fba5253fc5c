/*
 * Replaces share-target dynamic shortcuts with the given list. Existing shortcuts whose ids start
 * with "stts-target-" and are not in the new list are disabled and removed, then every shortcut in
 * the list is pushed. ShortcutManager errors are logged, not thrown, and the two phases are caught
 * separately, so a failed removal still lets the push run.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutRefreshTask implements Runnable {
    public Context context;
    public ArrayList shortcuts;

    @Override
    public final void run() {
        Context context = this.context;
        ArrayList shortcuts = this.shortcuts;
        // When no ShortcutManager is available, the task does nothing.
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager != null) {
            List existingShortcuts = ShortcutListHelper.getShortcuts(shortcutManager);
            // Shortcuts whose ids are in this list are not removed; pushDynamicShortcut updates
            // them below.
            ArrayList keptIds = new ArrayList();
            int size = shortcuts.size();
            for (int i = 0; i < size; i++) {
                keptIds.add(((ShortcutInfo) shortcuts.get(i)).getId());
            }
            // Share-target shortcuts that are no longer part of the new list.
            ArrayList staleIds = null;
            for (Object obj : existingShortcuts) {
                ShortcutInfo shortcutInfo = (ShortcutInfo) obj;
                String id = shortcutInfo.getId();
                if (id.startsWith("stts-target-") && !keptIds.contains(id)) {
                    // The list is created on the first stale id, and repeated ids are skipped, so
                    // each id appears once.
                    if (staleIds == null) {
                        staleIds = new ArrayList();
                    }
                    else if (staleIds.contains(id)) continue;
                    staleIds.add(id);
                }

            }
            if (staleIds != null && !staleIds.isEmpty()) {
                try {
                    // Disables the shortcuts first, then removes them from the dynamic and
                    // long-lived sets. If one call throws, the later calls in this block are
                    // skipped.
                    shortcutManager.disableShortcuts(staleIds);
                    shortcutManager.removeDynamicShortcuts(staleIds);
                    shortcutManager.removeLongLivedShortcuts(staleIds);
                } catch (IllegalArgumentException e) {
                    Log.e("", "Trying to remove immutable shortcuts", e);
                } catch (IllegalStateException e) {
                    Log.e("", "Failed to remove dynamic shortcuts", e);
                }
            }
            if (!shortcuts.isEmpty()) {
                try {
                    int size2 = shortcuts.size();
                    // Shortcuts are pushed one at a time; an exception stops the rest of the
                    // pushes.
                    for (int j = 0; j < size2; j++) {
                        shortcutManager.pushDynamicShortcut((ShortcutInfo) shortcuts.get(j));
                    }
                    shortcuts.size();
                } catch (IllegalArgumentException e) {
                    Log.e("", "Tried to update immutable shortcut", e);
                } catch (IllegalStateException e) {
                    Log.e("", "Failed to add dynamic shortcuts", e);
                }
            }
        }
    }
}
