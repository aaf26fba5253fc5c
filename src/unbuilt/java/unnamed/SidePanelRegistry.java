/*
 * Keeps one side-panel coordinator bridge per profile for a window. addProfile gets or creates,
 * through the dispatcher, a registry bridge and a coordinator bridge. Each is keyed by bridge
 * class, profile, window registry and the tab model that matches the profile's incognito state.
 * The coordinator is then recorded in perProfileBridges, and getCurrentCoordinator looks it up by
 * the current model's profile.
 */
package unnamed;

import android.util.ArrayMap;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.ui.side_panel.SidePanelCoordinatorAndroidBridge;
import org.chromium.chrome.browser.ui.side_panel.WindowScopedSidePanelRegistryBridge;

public final class SidePanelRegistry {

   public ProfileToken windowRegistry;
   public TabModelOrchestrator dispatcher;
   public AndroidBrowserTask factory;
   public SidePanelContainerCoordinator profileScope;
   public SidePanelActiveListener bridgeFactory;
   public ArrayMap perProfileBridges;
   public BrowserWindowBridgeObserver lifecycle;

   public final void addProfile(Profile profile) {
      Class<WindowScopedSidePanelRegistryBridge> registryClass = WindowScopedSidePanelRegistryBridge.class;
      boolean isOtr = profile.isOffTheRecord();
      ProfileToken registry;
      SidePanelContainerCoordinator scope;
      TabModelKey registryKey = new TabModelKey(registryClass, profile, registry = this.windowRegistry, (scope = this.profileScope).getModelByIncognito(isOtr));
      TabModelOrchestrator hosts = this.dispatcher;
      // The registry bridge is fetched first and not stored here; both lookups share the same
      // profile, registry and model.
      WindowScopedSidePanelRegistryBridge registryBridge = (WindowScopedSidePanelRegistryBridge)hosts.getOrCreateHost(registryKey, new RegistryBridgeFactory());
      TabModelKey coordinatorKey = new TabModelKey(SidePanelCoordinatorAndroidBridge.class, profile, registry, scope.getModelByIncognito(isOtr));
      CoordinatorBridgeFactory coordinatorFactory = new CoordinatorBridgeFactory();
      // Gives the coordinator factory a reference back to this registry.
      coordinatorFactory.registry = this;
      SidePanelCoordinatorAndroidBridge coordinatorBridge = (SidePanelCoordinatorAndroidBridge)hosts.getOrCreateHost(coordinatorKey, coordinatorFactory);
      ArrayMap bridges = this.perProfileBridges;
      ProfileSidePanel entry = new ProfileSidePanel();
      entry.coordinator = coordinatorBridge;
      // Adding the same profile again replaces its map entry with a new one.
      bridges.put(profile, entry);
   }

   public final SidePanelCoordinatorAndroidBridge getCurrentCoordinator() {
      Profile profile = this.profileScope.getCurrentModel().getProfile();
      // A current model with no profile, or a profile never added, yields null.
      if (profile != null) {
         ProfileSidePanel entry = (ProfileSidePanel)this.perProfileBridges.get(profile);
         return entry != null ? entry.coordinator : null;
      }
      return null;
   }
}
