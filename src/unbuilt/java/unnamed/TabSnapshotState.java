/*
 * Holds a tab's mutable display state plus three final settings, and copies it to and from
 * TabSnapshot objects. createSnapshot copies every field, sharing the tabList reference rather
 * than copying the list. restoreFrom copies most fields back, but depending on mode keeps some
 * current values when the snapshot's differ. It never touches mode, isEphemeral or tabList.
 */
package unnamed;

import java.util.List;

import org.chromium.chrome.browser.tab.Tab;

public final class TabSnapshotState {

    public final byte mode;
    public final boolean isEphemeral;
    public final List tabList;

    public Tab currentTab;
    public boolean isSelected;
    public boolean isVisible = true;
    public boolean isPinned;
    public boolean isInteractive = true;

    public int layoutFlags;

    public Runnable pendingRunnable;
    public boolean isIncognito;
    public boolean isLoaded = true;

    public TabSnapshotState(int mode, List tabList, boolean isEphemeral) {
        // mode is narrowed to a byte, so 256 would become 0; restoreFrom checks only for 0 and 1.
        this.mode = (byte) mode;
        this.isEphemeral = isEphemeral;
        this.tabList = tabList;
        this.layoutFlags = 0;
    }

    public final TabSnapshot createSnapshot() {
        TabSnapshot snapshot = new TabSnapshot();
        snapshot.tabList = this.tabList;
        snapshot.isEphemeral = this.isEphemeral;
        snapshot.currentTab = this.currentTab;
        snapshot.isSelected = this.isSelected;
        snapshot.isVisible = this.isVisible;
        snapshot.isPinned = this.isPinned;
        snapshot.isInteractive = this.isInteractive;
        snapshot.layoutFlags = this.layoutFlags;
        snapshot.mode = (byte) this.mode;
        snapshot.pendingRunnable = this.pendingRunnable;
        snapshot.isIncognito = this.isIncognito;
        snapshot.isLoaded = this.isLoaded;
        return snapshot;
    }

    public final void restoreFrom(TabSnapshot snapshot) {
        Tab currentTab = snapshot.currentTab;
        boolean isSelected = snapshot.isSelected;
        boolean isIncognito = snapshot.isIncognito;
        boolean isPinned = snapshot.isPinned;
        boolean isInteractive = snapshot.isInteractive;

        byte mode = this.mode;

        // Depending on the mode, some fields keep their current value when the snapshot differs.
        if (mode == 0 || currentTab == this.currentTab) {
            // In any mode other than 0, a snapshot holding a different tab leaves currentTab
            // unchanged.
            this.currentTab = currentTab;
        }

        // Mode 1 keeps the current isSelected. Example: current true and snapshot false stay true.
        if (mode != 1 || isSelected == this.isSelected) {
            this.isSelected = isSelected;
        }

        // isVisible, layoutFlags, pendingRunnable and isLoaded are always taken from the snapshot.
        this.isVisible = snapshot.isVisible;

        // Mode 0 keeps the current isPinned and isInteractive when they differ.
        if (mode != 0 || isPinned == this.isPinned) {
            this.isPinned = isPinned;
        }

        if (mode != 0 || isInteractive == this.isInteractive) {
            this.isInteractive = isInteractive;
        }

        this.layoutFlags = snapshot.layoutFlags;
        this.pendingRunnable = snapshot.pendingRunnable;

        // Only mode 1 adopts a different isIncognito; other modes keep the current value.
        if (mode == 1 || isIncognito == this.isIncognito) {
            this.isIncognito = isIncognito;
        }

        this.isLoaded = snapshot.isLoaded;
    }
}
