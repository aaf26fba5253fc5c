/*
 * Plain holder bundling a Context, TabModel, Profile, TabGroupSyncServiceImpl and five helper
 * objects, assigned directly as public fields with no constructor or checks.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupSyncDependencies {
    public Context context;
    public TabModel tabModel;
    public Closer tabCreator;
    public TipsDelegate tabRenamer;
    public ControllerHandle tabCloser;
    public TabGroupSyncServiceImpl tabGroupSyncService;
    public Profile profile;
    public CardObserver tabGroupStore;
    public TabFactory3 undoManager;
}
