package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

/**
 * Handles tab clicks with modifier keys to build a multi-tab selection in a tab model. onSelectTab
 * sends range clicks to selectRange, plain clicks to a reset through applyState, and other
 * modifier clicks to a single-tab update. selectedTabId remembers the range start across calls,
 * with -1 meaning unset. The model is fetched from the supplier on every call, and steps that need
 * it are skipped when it is null. The result callback is told a tab id before each model update.
 */
public final class TabSelectionHelper {
   /**
    * Start of the current range; it is set from the current tab when unset and reset to -1 by
    * plain clicks and by the last branch of onSelectTab.
    */
   public int selectedTabId;
   public final Callback resultCallback;
   public final Supplier modelSupplier;

   public TabSelectionHelper(Supplier modelSupplier, Callback resultCallback) {
      this.selectedTabId = -1;
      this.modelSupplier = modelSupplier;
      this.resultCallback = resultCallback;
   }

   /**
    * Resets the range start only when asked, then passes the multi-select flag to the model if
    * there is one.
    */
   public final void applyState(boolean applyLastClicked, boolean isMultiSelectEnabled) {
      if (applyLastClicked) {
         this.selectedTabId = -1;
      }

      TabModel tabModel = (TabModel)this.modelSupplier.get();
      if (tabModel != null) {
         tabModel.a1(isMultiSelectEnabled);
      }
   }

   public final void selectRange(int anchorTabId, boolean hasNoExistingRange) {
      TabModel tabModel = (TabModel)this.modelSupplier.get();
      // Runs only with a model, an id other than -1, and a non-null lookup of the anchor in that
      // model.
      if (tabModel != null && anchorTabId != -1 && tabModel.n(anchorTabId) != null) {
         // A range without an existing selection first calls applyState(false, false), which keeps
         // the stored start.
         if (hasNoExistingRange) {
            this.applyState(false, false);
         }

         int startTabId = this.selectedTabId;
         // With no stored start, the current tab becomes the start and is remembered, so later
         // range clicks extend from the same tab: start at index 2, then clicks at 5 and 0 select
         // 2 to 5 and then 0 to 2.
         if (startTabId == -1) {
            Tab lastSelectedTab = PendingTabQueue.currentTab(tabModel);
            int lastSelectedTabId = -1;
            if (lastSelectedTab != null) {
               lastSelectedTabId = lastSelectedTab.getId();
            }

            startTabId = lastSelectedTabId;
            this.selectedTabId = lastSelectedTabId;
         }

         int startIndex = tabModel.e1(tabModel.n(startTabId));
         int anchorIndex = tabModel.e1(tabModel.n(anchorTabId));
         // Taking the min and max lets the range run in either direction from the start.
         int startTabIndex = Math.min(startIndex, anchorIndex);
         int endTabIndex = Math.max(startIndex, anchorIndex);
         HashSet selectedTabIds = new HashSet();
         HashSet selectedTabGroups = new HashSet();
         // If either index is -1, nothing is collected, but the callback and the model update
         // below still run with an empty set.
         if (startTabIndex != -1 && endTabIndex != -1) {
            for(int rangeIndex = startTabIndex; rangeIndex <= endTabIndex; ++rangeIndex) {
               Tab rangeItemTab = tabModel.getTabAt(rangeIndex);
               if (rangeItemTab != null) {
                  selectedTabIds.add(rangeItemTab.getId());
                  Token groupId = rangeItemTab.getTabGroupId();
                  // Each group is handed to the model once per range; the set stops repeats when
                  // several tabs in the range share a group.
                  if (groupId != null && !selectedTabGroups.contains(groupId)) {
                     tabModel.z3(groupId, false, true);
                     selectedTabGroups.add(groupId);
                  }
               }
            }
         }

         // The callback gets the anchor, and then all collected ids go to the model with true.
         this.resultCallback.onResult(anchorTabId);
         tabModel.l0(selectedTabIds, true);
      }
   }

   public final boolean onSelectTab(int tabId, int modifiers) {
      // Bit 0 requests a range, and any bit in 0x11000 counts as a modifier; 0x1001 extends the
      // existing selection, while 1 alone starts a new range.
      boolean rangeSelection = (modifiers & 1) != 0;
      boolean hasModifier = (modifiers & 0x11000) != 0;

      if (rangeSelection) {
         this.selectRange(tabId, !hasModifier);
      } else {
         // A plain click resets the range start, enables multi-select and returns false.
         if (!hasModifier) {
            this.applyState(true, true);
            return false;
         }

         Supplier modelSupplier = this.modelSupplier;
         TabModel model = (TabModel)modelSupplier.get();
         if (model != null && tabId != -1 && model.n(tabId) != null) {
            Callback resultCallback = this.resultCallback;
            // The branches split on u0 for the clicked tab; both send the model a set of ids, with
            // false here and true in the other branch.
            if (model.u0(tabId)) {
               Tab currentTab = PendingTabQueue.currentTab(model);
               // When the clicked tab is the current one, it is sent only if r() is above 1 and
               // the model holds more than one tab.
               if (tabId == (currentTab != null ? currentTab.getId() : -1)) {
                  TabModel tabModel = (TabModel)modelSupplier.get();
                  boolean hasSufficientTabs = tabModel != null && tabModel.r() > 1 && tabModel.getCount() > 1;
                  if (hasSufficientTabs) {
                     // The first other tab by index for which u0 holds goes to the callback, and
                     // the loop stops; if there is none, nothing changes.
                     for (int i = 0; i < tabModel.getCount(); i++) {
                        Tab tab = tabModel.getTabAt(i);
                        if (tab != null && tab.getId() != tabId && tabModel.u0(tab.getId())) {
                           resultCallback.onResult(tab.getId());
                           Object[] ids = {tabId};
                           HashSet idSet = new HashSet(1);
                           Object id = ids[0];
                           Objects.requireNonNull(id);
                           if (!idSet.add(id)) {
                              Assertions.failWithValue("duplicate element: ", id);
                              return false;
                           }
                           tabModel.l0(Collections.unmodifiableSet(idSet), false);
                           break;
                        }
                     }
                  }
               } else {
                  // A clicked tab that is not the current one is sent alone with false, and no
                  // callback is made.
                  Object[] ids = {tabId};
                  HashSet idSet = new HashSet(1);
                  Object id = ids[0];
                  Objects.requireNonNull(id);
                  if (!idSet.add(id)) {
                     Assertions.failWithValue("duplicate element: ", id);
                     return false;
                  }
                  model.l0(Collections.unmodifiableSet(idSet), false);
               }
            } else {
               // A missing current tab gives -1, which sends the clicked tab alone.
               Tab currentTab = PendingTabQueue.currentTab(model);
               int currentTabId = -1;
               if (currentTab != null) {
                  currentTabId = currentTab.getId();
               }

               resultCallback.onResult(tabId);
               // A different current tab is sent together with the clicked one; if the current tab
               // is the clicked one or is missing, only the clicked tab is sent.
               if (currentTabId != -1 && currentTabId != tabId) {
                  Object[] ids = {tabId, currentTabId};
                  HashSet idSet = new HashSet(2);
                  for (int i = 0; i < 2; i++) {
                     Object id = ids[i];
                     Objects.requireNonNull(id);
                     // The two ids differ here because of the check above, so both are added to
                     // the set.
                     if (!idSet.add(id)) {
                        Assertions.failWithValue("duplicate element: ", id);
                        return false;
                     }
                  }
                  model.l0(Collections.unmodifiableSet(idSet), true);
               } else {
                  Object[] ids = {tabId};
                  HashSet idSet = new HashSet(1);
                  Object id = ids[0];
                  Objects.requireNonNull(id);
                  if (!idSet.add(id)) {
                     Assertions.failWithValue("duplicate element: ", id);
                     return false;
                  }
                  model.l0(Collections.unmodifiableSet(idSet), true);
               }

               // Resets the range start so the next range click starts again from the current tab.
               this.selectedTabId = -1;
            }
         }
      }

      // Reached for range clicks and for modifier clicks, including those the model checks ignore.
      return true;
   }
}
