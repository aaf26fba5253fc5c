/*
 * Callback whose onResult does one of two setup jobs on a shared TabModelOwner, chosen by kind.
 * With kind 0 the result is a TabModelSource, and its model is wrapped in a TabModelHolder and
 * appended to the profile's TabModelRegistry. With any other kind, the callback first checks the
 * owner's tab reference. When it is ready, the callback wires observers, a shared-preference
 * listener, the pinned-state preference and the tablet toolbar buttons. In either case it then
 * runs the owner's onReady. host and profile must be set before onResult is called.
 */
package unnamed;

import J.N;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.toolbar.top.ToolbarTablet;
import org.chromium.components.prefs.PrefChangeRegistrar;
import org.chromium.components.prefs.PrefService;

public final class GlicTabCallback implements Callback {
   /**
    * Receives the observers, registrar and registry that onResult creates, stored in its fields.
    */
   public TabModelOwner host;
   public Profile profile;
   /** Selects the branch of onResult: 0 registers the tab model, any other value sets up the tab strip. */
   public final byte kind;

   public GlicTabCallback(byte kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final void onResult(Object result) {
      TabModelOwner own = this.host;
      byte localKind = this.kind;
      Profile profile = this.profile;
      if (localKind != 0) {
         SideUiSpecsProvider uiSpecsProvider = (SideUiSpecsProvider) result;
         BooleanCell extra = own.pinnedSupplier;
         BooleanCell tracker = own.stripSupplier;
         TabRef tabRef = own.tabRef;
         // Observer setup runs only for a ready tab reference; onReady after this block runs
         // either way.
         if (tabRef != null && TabRefs.isReady(tabRef)) {
            // Read before any observer is attached, then used to show the strip at once.
            boolean show = TabRefs.shouldShow(own.tabRef);
            StateObserver stateObserver = new StateObserver((byte) 16);
            stateObserver.owner = own;
            own.stateObserver = stateObserver;
            // The StateObserver is stored on the owner as well as added to stripSupplier, so the
            // owner keeps a reference to it.
            tracker.addObserver(stateObserver, 0);
            TopLayout secondActivity = own.appHeader.content.topLayout;
            // topLayout may be null, in which case no LayoutObserver is attached.
            if (secondActivity != null) {
               LayoutObserver padding2 = new LayoutObserver();
               padding2.owner = own;
               secondActivity.observers.addObserver(padding2);
            }

            SharedPrefListener prefListener = new SharedPrefListener();
            prefListener.owner = own;
            own.prefListener = prefListener;
            // Storing the listener on the owner keeps it reachable, since
            // registerOnSharedPreferenceChangeListener holds listeners only weakly.
            MetricsNameSet.prefs.registerOnSharedPreferenceChangeListener(prefListener);
            if (show) {
               own.stripController.setShown(true, true);
            }

            // The pinned-state preference is tracked only when profile.g() is true and, for the
            // profile from profile.d(), both original.g() and N.ZO(26, original) are true.
            if (profile.g()) {
               Profile original = profile.d();
               if (original != null && original.g() && N.ZO(26, original)) {
                  // Seeds the pinned supplier with the current value before the preference
                  // observer starts handling changes.
                  extra.set(PinnedState.get(original));
                  PrefChangeRegistrar validator = own.prefRegistrar;
                  // Any earlier registrar is released through b() and cleared first, so repeated
                  // calls leave a single registrar on the owner.
                  if (validator != null) {
                     validator.b();
                     own.prefRegistrar = null;
                  }

                  PrefService prefService = ProfilePrefs.get(profile);
                  PrefChangeRegistrar registrar = own.prefRegistrar = new PrefChangeRegistrar(prefService);
                  PinnedPrefObserver prefObserver = new PinnedPrefObserver();
                  prefObserver.owner = own;
                  prefObserver.profile = profile;
                  // The observer is keyed to glic.pinned_to_tabstrip on this profile's
                  // PrefService.
                  registrar.a("glic.pinned_to_tabstrip", prefObserver);
               }
            }

            // The toolbar holder comes from toolbarManagerSupplier, which must already hold a
            // HostFragment.
            TopToolbarHolder toolbarCoordinator = ((HostFragment) own.toolbarManagerSupplier.get()).toolbarHolder;
            DownloadOptions scrollHandler = own.downloadOptions;
            PinAction pinAction = new PinAction();
            pinAction.tabGroupService = own;
            pinAction.profile = profile;
            ToolbarBase toolbar = toolbarCoordinator.toolbar;
            // Only a ToolbarTablet receives the suppliers, observers and buttons; other toolbars
            // are left unchanged.
            if (toolbar instanceof ToolbarTablet) {
               ToolbarTablet tablet = (ToolbarTablet) toolbar;
               toolbarCoordinator.stripSupplier = tracker;
               toolbarCoordinator.pinnedSupplier = extra;
               toolbarCoordinator.downloadOptions = scrollHandler;
               toolbarCoordinator.pinAction = pinAction;
               SupplierObserver stripObserver = new SupplierObserver((byte) 1);
               stripObserver.holder = toolbarCoordinator;
               toolbarCoordinator.stripObserver = stripObserver;
               OptionsObserver optionsObserver = new OptionsObserver();
               optionsObserver.holder = toolbarCoordinator;
               toolbarCoordinator.optionsObserver = optionsObserver;
               // The same stripObserver watches both the strip supplier and the pinned supplier,
               // while optionsObserver watches the download options.
               tracker.addObserver(stripObserver, 0);
               toolbarCoordinator.pinnedSupplier.addObserver(toolbarCoordinator.stripObserver, 0);
               toolbarCoordinator.downloadOptions.addObserver(toolbarCoordinator.optionsObserver);
               ToolbarButtonHandler[] handlers = tablet.h1;
               // Slots 22 and 23 are filled together only when slot 22 is empty, so a second call
               // keeps the existing handlers. The array must have at least 24 slots.
               if (handlers[22] == null) {
                  TabletButtonHandler firstHandler = new TabletButtonHandler((byte) 0);
                  firstHandler.tablet = tablet;
                  handlers[22] = firstHandler;
                  TabletButtonHandler secondHandler = new TabletButtonHandler((byte) 1);
                  secondHandler.tablet = tablet;
                  handlers[23] = secondHandler;
               }
            }
         }

         ((DeferredRunnable) own.onReady).run();
      } else {
         TabModel model = ((TabModelSource) result).getModel(false);
         // A PlaceholderTabModel ends the call without touching the registry.
         if (model instanceof PlaceholderTabModel) {
            return;
         }

         ProfileScopedCache cache = TabModelRegistryHolder.cache;
         // The per-profile cache is shared through the static TabModelRegistryHolder.cache and
         // created on first use.
         if (cache == null) {
            cache = new ProfileScopedCache(null, 0);
            TabModelRegistryHolder.cache = cache;
         }

         // getForProfile returns this profile's registry, with a new RegistryFactory passed for
         // building it.
         own.registry = (TabModelRegistry) cache.getForProfile(profile, new RegistryFactory());
         TabRef tabRef = own.tabRef;
         // TabOpenerData pairs the owner's tab reference with the NotificationManager2 instance.
         TabOpenerData openerData = new TabOpenerData();
         openerData.tabRef = tabRef;
         openerData.manager = NotificationManager2.get();
         TabModelRegistry registry = own.registry;
         WindowHandle window = own.window;
         LayoutState layoutState = own.layoutState;
         OwnerCallback callback = new OwnerCallback((byte) 10);
         callback.owner = own;
         // Each call appends another holder; nothing here checks for one already present for the
         // same model.
         ArrayList entries = registry.entries;
         TabModelHolder holder = new TabModelHolder();
         holder.window = window;
         holder.model = model;
         holder.openerData = openerData;
         holder.layoutState = layoutState;
         holder.callback = callback;
         entries.add(holder);
      }

   }
}
