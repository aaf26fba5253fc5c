/*
 * Runnable that gathers the ids of all live tabs across the known tab-model selectors, passes them
 * to native code, schedules tab-state storage cleanup keyed by selector ids, and finally destroys
 * the ArchiveState's pending DisposableBundle. It first picks a TabContentManager from the
 * bundle's pending tokens, then reads the archived, active and inactive selectors from the shared
 * registry. If any selector is not ready, it registers a SelectorReadyCallback carrying the bundle
 * and state, and returns early. Every other exit path destroys and clears the pending bundle.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabStateStorageService;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.solvitra.JniUniquePtr;

public final class ArchivedTabsCleanupTask implements Runnable {
   /**
    * Shared with SelectorReadyCallback: pendingBundle is destroyed and nulled on every path that
    * finishes, but not when the run defers to a selector.
    */
   public ArchiveState state;
   public DisposableBundle bundle;

   @Override
   public final void run() {
      ArchiveState state = this.state;
      DisposableBundle bundle = this.bundle;
      Iterator tokens = bundle.pendingTokens.iterator();

      TabContentManager manager;
      // Linear scan for the first token whose d field is non-null; each element is cast to
      // TabContentManager, so any other element type throws ClassCastException.
      while(true) {
         if (!tokens.hasNext()) {
            manager = null;
            break;
         }

         TabContentManager candidate = (TabContentManager)tokens.next();
         if (candidate.d != null) {
            manager = candidate;
            break;
         }
      }

      // Without a manager there is nothing to hand the ids to, so only the pending bundle is
      // released.
      if (manager == null) {
         DisposableBundle pending = state.pendingBundle;
         if (pending != null) {
            pending.destroy();
            state.pendingBundle = null;
            return;
         }
      } else {
         TabGroupModelRegistry registry = SharedCacheHolder.getInstance();
         // With neither active nor inactive selectors the cleanup is skipped and only the bundle
         // is released.
         if (registry.getActiveSelectors().isEmpty() && registry.getInactiveSelectors().isEmpty()) {
            DisposableBundle pending = state.pendingBundle;
            if (pending != null) {
               pending.destroy();
               state.pendingBundle = null;
               return;
            }
         } else {
            ArrayList storageIds = new ArrayList();
            ArrayList selectors = new ArrayList();
            // The "archived" key is added whether or not archivedSelector exists, so storageIds
            // and selectors are not index-aligned.
            storageIds.add("archived");
            byr archived = registry.archivedSelector;
            if (archived != null) {
               selectors.add(archived);
            }

            Iterator selectorIterator = registry.getActiveSelectors().iterator();

            while(selectorIterator.hasNext()) {
               byr selector = (byr)selectorIterator.next();
               if (selector != null) {
                  selectors.add(selector);
                  // Active selectors are keyed by registry.getIndex; inactive ones use
                  // inactiveIndices with a default of -1, so an unmapped inactive selector
                  // contributes the id "-1".
                  storageIds.add(String.valueOf(registry.getIndex(selector)));
               }
            }

            selectorIterator = registry.getInactiveSelectors().iterator();

            while(selectorIterator.hasNext()) {
               byr selector = (byr)selectorIterator.next();
               if (selector != null) {
                  selectors.add(selector);
                  storageIds.add(String.valueOf(((Integer)registry.inactiveIndices.getOrDefault(selector, Integer.valueOf(-1))).intValue()));
               }
            }

            // Empty when archivedSelector is null and every listed selector is null.
            if (selectors.isEmpty()) {
               DisposableBundle pending = state.pendingBundle;
               if (pending != null) {
                  pending.destroy();
                  state.pendingBundle = null;
                  return;
               }
            } else {
               Iterator pendingSelectors = selectors.iterator();

               // Wait until every selector is ready before cleaning up.
               while(pendingSelectors.hasNext()) {
                  byr selector = (byr)pendingSelectors.next();
                  // Only the first unready selector gets a callback, and the run stops there
                  // without destroying the pending bundle.
                  if (!selector.m) {
                     SelectorReadyCallback callback = new SelectorReadyCallback();
                     callback.selector = selector;
                     callback.bundle = bundle;
                     callback.state = state;
                     selector.d(callback);
                     return;
                  }
               }

               // Collects the id of every tab in every model of every selector; a tab found in
               // more than one model is added again.
               ArrayList tabIds = new ArrayList();
               Iterator selectorModels = selectors.iterator();

               while(selectorModels.hasNext()) {
                  byr selector = (byr)selectorModels.next();
                  Iterator models = selector.a.iterator();

                  while(models.hasNext()) {
                     Iterator tabs = ((TabModel)models.next()).iterator();

                     while(tabs.hasNext()) {
                        Tab tab = (Tab)tabs.next();
                        tabIds.add(Integer.valueOf(tab.getId()));
                     }
                  }
               }

               ProfileManagerProvider provider = ProfileManagerProvider.getInstance();
               // && binds tighter than ||, so the native call runs whenever archivedSelector
               // exists, and otherwise only when the archived-tab-count key is present, its value
               // is 0 or less, and m41 returns no instance for the profile.
               if (provider.keys.contains("Chrome.Tab.ArchivedTabCount") && ((Integer)provider.archivedTabCount.value).intValue() <= 0
                     && m41.getExistingInstance(state.profile) == null || archived != null) {
                  // Unboxes the ids into a primitive int[] for the native call.
                  int[] ids = new int[tabIds.size()];

                  for(int index = 0; index < tabIds.size(); ++index) {
                     ids[index] = (Integer)tabIds.get(index);
                  }

                  JniUniquePtr pointer = manager.d;
                  // d is read again here, so a null pointer at this point skips the native call.
                  if (pointer != null) {
                     N.VJO(101, NativePointers.getAddress(pointer), ids);
                  }
               }

               TabStateStorage storage = state.tabStateStorage;
               if (FeatureFlags17.tabStateCleanup.isEnabled()) {
                  // Under the class-wide lock any previous cleanup task gets cancel(true) before
                  // the new one is stored and started on the serial executor, so only one task is
                  // tracked at a time.
                  synchronized(TabStateStorage.lock) {
                     AsyncTaskBase previous = TabStateStorage.cleanupTask;
                     if (previous != null) {
                        previous.cancel(true);
                     }

                     // Each storage id, including "archived" and any "-1", is turned into a key
                     // with TabStateKeys.fromName.
                     ArrayList keys = new ArrayList();
                     Iterator names = storageIds.iterator();

                     while(names.hasNext()) {
                        keys.add(TabStateKeys.fromName((String)names.next()));
                     }

                     (TabStateStorage.cleanupTask = new ExpiredFileCleaner(storage, keys)).executeOn(AsyncTaskBase.serialExecutor);
                  }
               }

               // Passes the raw storage id strings to the profile's storage service when the
               // service exists.
               if (FeatureFlags17.tabStateStorageService.isEnabledNow()) {
                  TabStateStorageService service = TabStateStorageAccess.getTabStateStorageService(state.profile);
                  if (service != null) {
                     N.VJO(97, service.a, storageIds);
                  }
               }

               // Normal completion releases the bundle the same way as the early exits.
               DisposableBundle pending = state.pendingBundle;
               if (pending != null) {
                  pending.destroy();
                  state.pendingBundle = null;
               }
            }
         }
      }
   }
}
