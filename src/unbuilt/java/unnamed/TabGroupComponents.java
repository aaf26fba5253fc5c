/*
 * Holds tab-group collaborators (UI, tab model, prefs, sync service, store, context) plus
 * isEnabled and isReady flags in public fields. It declares no methods or constructor, so every
 * field starts null or false until assigned.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupComponents {
    public TipsDelegate tabGroupModel;
    public TabGroupUi ui;
    public boolean isEnabled;
    public ItemList8 tabGroupCreator;
    public StateHolder12 tabGroupDelegate;
    public TabGroupPrefs prefs;
    public Context context;
    public TokenListener coordinator;
    public Closer stateStore;
    public TabModel tabModel;
    public boolean isReady;
    public TabGroupSyncServiceImpl syncService;
    public TabGroupStore store;
}
