/*
 * Immutable pairing of an int tab id with its ClickAction3 tab.
 */
package unnamed;

public final class TabIdentity {
    public final int tabId;
    public final ClickAction3 tab;

    public TabIdentity(int tabId, ClickAction3 tab) {
        this.tabId = tabId;
        this.tab = tab;
    }
}
