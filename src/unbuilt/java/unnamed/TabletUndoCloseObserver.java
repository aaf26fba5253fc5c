/*
 * Keeps a shared TabStateTracker3 in step with tab events so that a tab's close can be matched to
 * how it appeared. Shown, restored and undo-closed tabs add their ids to pendingTabs, and restored
 * or multi-tab undo batches are kept as Tab sets in idLookupCache. lastIndex holds the id of the
 * tab at the current index of the getModelByIncognito(false) model, with -1 meaning none. A
 * pending close may log an undo event, report that id through PendingTabQueue, and reset the
 * state.
 */
package unnamed;

import android.util.ArraySet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.chromium.chrome.browser.tab.Tab;

public final class TabletUndoCloseObserver extends TabModelSelectorObserver3 {
    /**
     * Shared mutable state that every callback reads and writes, so the order of events decides
     * what lastIndex and the sets hold.
     */
    public final TabStateTracker3 tabGroupState;

    /**
     * For selection types 2, 3 and 4, the remembered id is dropped, so a later close of that tab
     * is not reported. Other types keep it.
     */
    @Override
    public final void onTabReordered(Tab tab, int selectionType, int lastId) {
        TabStateTracker3 tabStateTracker3 = this.tabGroupState;
        if (selectionType == 3 || selectionType == 4 || selectionType == 2) {
            tabStateTracker3.lastIndex = -1;
        }
    }

    /**
     * Example: with pendingTabs {5, 6} and lastIndex 5, closing tab 5 reports 5, resets lastIndex
     * and leaves {6}. The rest of the state survives unless tab 5's batch set has just emptied.
     */
    @Override
    public final void onTabClosePending(Tab tab) {
        int id = tab.getId();
        TabStateTracker3 tabStateTracker3 = this.tabGroupState;
        ArraySet arraySet = tabStateTracker3.pendingTabs;
        ArrayList list = tabStateTracker3.idLookupCache;
        TabModelOrchestrator tabProvider = tabStateTracker3.tabProvider;
        ArraySet arraySet3 = tabStateTracker3.accumulatedTabIds;
        // Each accumulated id logs one event and is then removed, so a second pending close of the
        // same tab logs nothing.
        boolean contains = arraySet3.contains(id);
        if (contains) {
            EventLogger.logEvent("TabletTabStrip.UndoCloseTab");
            arraySet3.remove(id);
        }
        // Reports only when lastIndex holds this tab's id rather than the -1 empty marker.
        int i = tabStateTracker3.lastIndex;
        if (i == id && i != -1) {
            PendingTabQueue.report(i, 5, tabProvider);
            tabStateTracker3.lastIndex = -1;
        }
        arraySet.remove(tab.getId());
        // Removes the Tab from the first batch set that holds it; scanning stops there.
        Set containingSet = null;
        int size = list.size();
        int setIndex = 0;
        while (true) {
            if (setIndex >= size) {
                break;
            }
            Set candidate = (Set) list.get(setIndex);
            setIndex++;
            if (candidate.remove(tab)) {
                containingSet = candidate;
                break;
            }
        }
        // Resets when no pending ids remain or this tab's batch has just emptied. The emptied
        // batch is dropped, a remembered id of another tab is reported, and accumulatedTabIds is
        // cleared.
        if (arraySet.isEmpty() || (containingSet != null && containingSet.isEmpty())) {
            if (containingSet != null) {
                list.remove(containingSet);
            }
            int lastIndex = tabStateTracker3.lastIndex;
            if (lastIndex != -1 && lastIndex != -1) {
                PendingTabQueue.report(lastIndex, 5, tabProvider);
                tabStateTracker3.lastIndex = -1;
            }
            tabStateTracker3.lastIndex = -1;
            arraySet3.clear();
        }
    }

    /**
     * Only non-incognito tabs are tracked. A shown tab always becomes pending. When switchTab is
     * true, it may also be accumulated and becomes lastIndex if it sits at the model's current
     * index.
     */
    @Override
    public final void onTabShown(Tab tab, boolean switchTab) {
        ArraySet arraySet;
        if (tab.isIncognito()) {
            return;
        }
        TabStateTracker3 tabStateTracker3 = this.tabGroupState;
        tabStateTracker3.pendingTabs.add(tab.getId());
        if (switchTab) {
            arraySet = tabStateTracker3.accumulatedTabIds;
            int id = tab.getId();
            if (!tabStateTracker3.hasTabGroup && tabStateTracker3.isIncognito) {
                arraySet.add(id);
            }
            trySelectTab(tab);
        }
    }

    /**
     * Ignored unless isSelected is true and the list has tabs. Only the first tab can be
     * accumulated, the loop stops at the first tab trySelectTab accepts, and the whole batch is
     * stored as one set, even a batch of one.
     */
    @Override
    public final void onTabsRestored(ArrayList arrayList, boolean isSelected) {
        if (!isSelected || arrayList.isEmpty()) {
            return;
        }
        TabStateTracker3 tabStateTracker3 = this.tabGroupState;
        boolean z = tabStateTracker3.hasTabGroup;
        if (!z && tabStateTracker3.isIncognito) {
            tabStateTracker3.accumulatedTabIds.add(((Tab) arrayList.get(0)).getId());
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext() && !trySelectTab((Tab) it.next())) {
        }
        tabStateTracker3.idLookupCache.add(new ArraySet(arrayList));
    }

    /**
     * Records the tab's id only if it is the tab at the model's current index. An index of -1 or
     * one past getCount() returns false. Example: if index 2 holds tab 17, tab 17 is accepted and
     * tab 18 is rejected, leaving lastIndex unchanged.
     */
    public final boolean trySelectTab(Tab tab) {
        TabStateTracker3 tabStateTracker3 = this.tabGroupState;
        TabModelBase modelByIncognito = tabStateTracker3.tabProvider.getModelByIncognito(false);
        int id = tab.getId();
        int index = modelByIncognito.index();
        if (index == -1 || index >= modelByIncognito.getCount()) {
            return false;
        }
        Tab tabAt = modelByIncognito.getTabAt(index);
        if (tabAt == null || id != tabAt.getId()) {
            return false;
        }
        tabStateTracker3.lastIndex = id;
        return true;
    }

    /**
     * Skipped for an empty list, an incognito first tab, or z2 false. Every tab becomes pending,
     * but trySelectTab is tried only until one succeeds.
     */
    @Override
    public final void onTabsUndoClosed(ArrayList arrayList, boolean z, boolean z2) {
        if (arrayList.isEmpty() || ((Tab) arrayList.get(0)).isIncognito() || !z2) {
            return;
        }
        TabStateTracker3 tabStateTracker3 = this.tabGroupState;
        int size = arrayList.size();
        boolean selected = false;
        for (int i = 0; i < size; i++) {
            Tab tab = (Tab) arrayList.get(i);
            tabStateTracker3.pendingTabs.add(tab.getId());
            if (!selected && trySelectTab(tab)) {
                selected = true;
            }
        }
        if (!tabStateTracker3.hasTabGroup && tabStateTracker3.isIncognito) {
            tabStateTracker3.accumulatedTabIds.add(((Tab) arrayList.get(0)).getId());
        }
        // A single-tab undo is not stored as a batch, so closing that tab resets the state only
        // once pendingTabs is empty.
        if (arrayList.size() > 1) {
            tabStateTracker3.idLookupCache.add(new ArraySet(arrayList));
        }
    }

    /**
     * Acts only when leaving incognito. It takes the tab at the model's current index, tries to
     * remember it, and accumulates it when hasTabGroup is false and isIncognito is true.
     */
    @Override
    public final void onIncognitoChanged(boolean incognito) {
        if (incognito) {
            return;
        }
        TabStateTracker3 tabStateTracker3 = this.tabGroupState;
        int index = tabStateTracker3.tabProvider.getModelByIncognito(false).index();
        if (index != -1) {
            Tab tabAt = tabStateTracker3.tabProvider.getModelByIncognito(false).getTabAt(index);
            trySelectTab(tabAt);
            if (tabStateTracker3.hasTabGroup || !tabStateTracker3.isIncognito) {
                return;
            }
            tabStateTracker3.accumulatedTabIds.add(tabAt.getId());
        }
    }

    /**
     * Forgets a detached non-incognito tab. It clears lastIndex if that holds this tab's id,
     * removes the id from both id sets, and removes the tab from its batch set, with no logging or
     * reporting.
     */
    @Override
    public final void onTabDetached(Tab tab) {
        Set arraySet;
        if (tab.isIncognito()) {
            return;
        }
        int id = tab.getId();
        TabStateTracker3 tabStateTracker3 = this.tabGroupState;
        int i = tabStateTracker3.lastIndex;
        ArrayList list = tabStateTracker3.idLookupCache;
        if (id == i) {
            tabStateTracker3.lastIndex = -1;
        }
        tabStateTracker3.accumulatedTabIds.remove(tab.getId());
        tabStateTracker3.pendingTabs.remove(tab.getId());
        int size = list.size();
        int setIndex = 0;
        while (true) {
            if (setIndex >= size) {
                arraySet = null;
                break;
            }
            arraySet = (Set) list.get(setIndex);
            setIndex++;
            if (arraySet.remove(tab)) {
                break;
            }
        }
        if (arraySet != null && arraySet.isEmpty()) {
            list.remove(arraySet);
        }
    }

    /**
     * With z false, lastIndex and accumulatedTabIds are reset too. pendingTabs and idLookupCache
     * are cleared in every case.
     */
    @Override
    public final void onWillCloseTabs(boolean z) {
        TabStateTracker3 tabStateTracker3 = this.tabGroupState;
        if (!z) {
            tabStateTracker3.lastIndex = -1;
            tabStateTracker3.accumulatedTabIds.clear();
        }
        tabStateTracker3.pendingTabs.clear();
        tabStateTracker3.idLookupCache.clear();
    }

    public TabletUndoCloseObserver(TabStateTracker3 tabStateTracker3, TabModelOrchestrator tabModelOrchestrator) {
        super(tabModelOrchestrator);
        this.tabGroupState = tabStateTracker3;
    }
}
