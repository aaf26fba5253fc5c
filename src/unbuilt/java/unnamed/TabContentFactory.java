package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab_ui.TabContentManager;

/**
 * Chooses the tab model delegate for a window, building either a full TabInfo-based model or a
 * lighter single-tab delegate from the same set of inputs.
 */
public abstract class TabContentFactory {
    public static TabModelDelegate2 create(
            Profile profile,
            int windowId,
            Integer indexWithinContext,
            TabLauncher3 tabCreator,
            TabLauncher3 asyncTabCreator,
            TabStateStore tabStateStore,
            TabContentManager tabContentManager,
            ObjectSupplier2 browserDelegateSupplier,
            TabHost tabHost,
            TabModelOrchestrator tabModelOrchestrator,
            TabRestoreFilter tabRestoreFilter,
            boolean promoteUrlTypedTabsAhead,
            int maxRegularTabs,
            SessionConfig sessionConfig,
            int modelType) {
        TabModelDelegate2 tabModelDelegate;
        // The single-tab delegate is used only when the flag is enabled and modelType equals 2;
        // with the flag on and modelType 1, or the flag off and any type, TabInfo is built.
        if (!FeatureFlags.SINGLE_TAB_MODEL.isEnabled()
                || modelType != 2) {
            // Each TabInfo gets its own ProfileWrapper around the same profile.
            ProfileWrapper profileWrapper = new ProfileWrapper();
            profileWrapper.profile = profile;
            tabModelDelegate =
                    new TabInfo(
                            profile,
                            windowId,
                            indexWithinContext,
                            maxRegularTabs,
                            tabCreator,
                            asyncTabCreator,
                            tabStateStore,
                            tabContentManager,
                            browserDelegateSupplier,
                            tabModelOrchestrator,
                            tabHost,
                            tabRestoreFilter,
                            sessionConfig,
                            profileWrapper,
                            promoteUrlTypedTabsAhead);
        } else {
            // This branch uses only the profile; every other argument, creators and stores
            // included, is dropped.
            tabModelDelegate =
                    new SingleTabModelDelegate(
                            profile,
                            false);
        }
        return tabModelDelegate;
    }
}
