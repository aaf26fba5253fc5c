package unnamed;

import java.util.List;

import org.chromium.chrome.browser.tab.Tab;

public final class TabState {

    /*
     * Update mode; decides which fields {@code applySnapshot} may change.
     */
    public final byte mode;

    /*
     * Visibility: default value is {@code true}.
     */
    public boolean visible = true;

    /*
     * Selection-state: default value is {@code true}.
     */
    public boolean selected = true;

    /*
     * Tab list position: default value is {@code 0}.
     */
    public int index = 0;

    /*
     * Conditions supporting interaction: default value is {@code true}.
     */
    public boolean interactive = true;

    public final boolean incognito;
    public final List tabList;
    public Tab tab;
    public boolean focused;
    public boolean pinned;
    public Runnable onClose;
    public boolean closing;

    public TabState(int mode, List tabList, boolean incognito) {
        this.mode = (byte) mode;
        this.incognito = incognito;
        this.tabList = tabList;
    }

    /*
     * Captures the current state.
     */
    public final TabSnapshot snapshot() {
        var snapshot = new TabSnapshot();
        snapshot.tabList = tabList;
        snapshot.incognito = incognito;
        snapshot.tab = tab;
        snapshot.focused = focused;
        snapshot.visible = visible;
        snapshot.pinned = pinned;
        snapshot.selected = selected;
        snapshot.index = index;
        snapshot.mode = mode;
        snapshot.onClose = onClose;
        snapshot.closing = closing;
        snapshot.interactive = interactive;
        return snapshot;
    }

    /*
     * Applies a captured state; {@code mode} decides which fields may change.
     */
    public final void applySnapshot(TabSnapshot snapshot) {
        Tab tab = snapshot.tab;
        boolean closing = snapshot.closing;
        boolean selected = snapshot.selected;
        boolean pinned = snapshot.pinned;
        boolean focused = snapshot.focused;
        byte mode = this.mode;
        // Tab
        if (mode == 0 || tab == this.tab) {
            this.tab = tab;
        }
        // Focus
        if (mode == 1 && focused != this.focused) {
            // Do not update
        } else {
            this.focused = focused;
        }
        this.visible = snapshot.visible;
        if (mode == 0 && pinned != this.pinned) {
            // Do not update
        } else {
            this.pinned = pinned;
        }
        if (mode == 0 && selected != this.selected) {
            // Do not update
        } else {
            this.selected = selected;
        }
        this.index = snapshot.index;
        this.onClose = snapshot.onClose;
        // Closing
        if (mode == 1 || closing == this.closing) {
            this.closing = closing;
        }
        this.interactive = snapshot.interactive;
    }
}
