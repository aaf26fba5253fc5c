/*
 * Sets up a tab model orchestrator for one profile. setTabContentManager builds a tab model from
 * the launcher, creators, delegate and host. It registers that model as a controller and attaches
 * a window observer. onStartup then runs a() once on the non-incognito model. getProfile returns
 * null for an off-the-record profile.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModelJniBridge;

public final class TabModelInitializer extends TabModelOrchestrator {
    public HostProvider tabModelHost;
    public DelegateProvider tabModelDelegate;
    public Profile profile;

    public TabModelInitializer(SessionFactory5 sessionFactory) {
        super(sessionFactory);
    }

    @Override
    public final void setTabContentManager(TabContentManager manager) {
        TabLauncher3 launcher = profileManager.getLauncher(false);
        OrchestratorTabCreator tabCreator = new OrchestratorTabCreator(this);

        // Both callbacks have this as owner and differ only by their byte, 0 for the delegate
        // supplier and 1 for the group action runner.
        OrchestratorCallback tabCreatorManager = new OrchestratorCallback((byte) 0);
        tabCreatorManager.owner = this;
        ModelDelegateSupplier delegate = new ModelDelegateSupplier(tabCreatorManager);

        OrchestratorCallback tabGroupCreatorManager = new OrchestratorCallback((byte) 1);
        tabGroupCreatorManager.owner = this;
        OrchestratedTabModel tabModel = TabContentFactory.create(
                profile, 0, null, launcher, null,
                tabCreator, manager, tabModelDelegate, tabModelHost, this,
                delegate, true, 2, new TabGroupActionRunner(tabGroupCreatorManager), 3);

        // A launcher that is a TabEventListener receives the new model before the model is
        // registered.
        if (launcher instanceof TabEventListener) {
            ((TabEventListener) launcher).setTabModel(tabModel);
        }

        addController(tabModel, ControllerDefaults.DEFAULT);
        new TabWindowObserver2(this, this);
    }

    @Override
    public final void onStartup() {
        // Calls made once started is true do nothing; the cast below requires the non-incognito
        // model to be a TabModelJniBridge.
        if (started) return;

        super.onStartup();

        TabModelJniBridge regularModel = (TabModelJniBridge) getModelByIncognito(false);
        regularModel.a();
    }

    @Override
    public final Profile getProfile() {
        return profile.isOffTheRecord() ? null : profile;
    }
}
