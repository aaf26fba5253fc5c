/*
 * Observes tab model events and mirrors them into a TabStripLayer. Each tab handler fetches the
 * strip's ConditionHelper through getModel(tab.e()), then updates, reorders or removes that
 * model's tab items, stamping timed updates with SystemClock.uptimeMillis(). Several handlers then
 * ask the layer's render host for a redraw, some only under a condition. onTabMoved rearranges the
 * model's tabItems array in place. onTabDetached only touches the layer's title cache, when one
 * exists.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.chromium.chrome.browser.compositor.LayerTitleCache;
import org.chromium.chrome.browser.tab.Tab;

public final class TabModelEventForwarder extends TabModelSelectorObserver3 {
    public final TabStripLayer selector2;

    /**
     * requireNonNull makes a null layer fail here, before any event can arrive.
     */
    public TabModelEventForwarder(TabStripLayer tabStripLayer, TabModelOrchestrator tabModelOrchestrator) {
        super(tabModelOrchestrator);
        Objects.requireNonNull(tabStripLayer);
        this.selector2 = tabStripLayer;
    }

    @Override
    public final void onTabReordered(Tab tab, int selectionType, int lastId) {
        // Equal ids skip the reorder; otherwise the model reorders the tab id against lastId with
        // the current uptime.
        if (tab.getId() != lastId) {
            TabStripLayer tabStripLayer = this.selector2;
            ConditionHelper modelHolder = tabStripLayer.getModel(tab.e());
            long uptimeMillis = SystemClock.uptimeMillis();
            modelHolder.reorderTab(tab.getId(), lastId, uptimeMillis);
        }
    }

    @Override
    public final void onTabClosePending(Tab tab) {
        TabStripLayer tabStripLayer = this.selector2;
        ConditionHelper modelHolder = tabStripLayer.getModel(tab.e());
        long uptimeMillis = SystemClock.uptimeMillis();
        int id = tab.getId();
        // Without a tab group model only the redraw happens. Otherwise the model is locked, and
        // updateTabState's third argument is true only when the closing tab heads PendingTabQueue:
        // peek id 7 with tab id 7 gives true, an empty queue gives -1 and false.
        if (modelHolder.tabGroupModel != null) {
            modelHolder.setLocked(true);
            Tab peek = PendingTabQueue.peek(modelHolder.tabGroupModel);
            modelHolder.updateTabState(id, uptimeMillis, (peek == null ? -1 : peek.getId()) == id, true, false);
            modelHolder.updateTabGroup(modelHolder.tabGroupModel.getGroupForTab(id).getTabGroupId());
        }
        tabStripLayer.renderHost.requestRender(false, false);
    }

    @Override
    public final void onTabShown(Tab tab, boolean z) {
        TabStripLayer tabStripLayer = this.selector2;
        ConditionHelper modelHolder = tabStripLayer.getModel(tab.e());
        modelHolder.updateTabGroup(tab.getTabGroupId());
        int id = tab.getId();
        // The group is refreshed first, then the tab's item; a null findItem result is passed on
        // as it is.
        modelHolder.refreshTabItem(TabGroupSyncUtils2.findItem(modelHolder.tabItems, id));
    }

    @Override
    public final void onTabIndexChanged(Tab tab, int i) {
        TabStripLayer tabStripLayer = this.selector2;
        ConditionHelper modelHolder = tabStripLayer.getModel(tab.e());
        int id = tab.getId();
        if (TabGroupSyncUtils2.findItem(modelHolder.tabItems, id) != null) {
            modelHolder.removeTabs(Collections.singletonList(tab));
        }
        tabStripLayer.renderHost.requestRender(false, false);
    }

    @Override
    public final void onTabMoved(Tab tab, int newIndex, int curIndex) {
        TabStripLayer tabStripLayer = this.selector2;
        ConditionHelper modelHolder = tabStripLayer.getModel(tab.e());
        int id = tab.getId();
        // During an animation the model is locked before the item array changes.
        if (modelHolder.isAnimating) {
            modelHolder.setLocked(true);
        }
        Params findTab = TabGroupSyncUtils2.findItem(modelHolder.tabItems, id);
        // Nothing moves when the tab has no item or the two indices are equal.
        if (!(findTab == null || curIndex == newIndex)) {
            int findIndex = TabGroupSyncUtils2.findIndex(modelHolder.tabItems, id);
            if (findIndex != newIndex) {
                // Move the tab's item to its new index, shifting the items in between.
                Params[] tabItems = modelHolder.tabItems;
                Params moved = tabItems[findIndex];
                // Moving forward shifts the items between one slot left, moving back shifts them
                // right: for [A,B,C,D], index 1 to 3 gives [A,C,D,B], and index 3 to 1 gives
                // [A,D,B,C].
                if (findIndex < newIndex) {
                    for (int j = findIndex; j < newIndex; j++) {
                        tabItems[j] = tabItems[j + 1];
                    }
                } else {
                    for (int j = findIndex - 1; j >= newIndex; j--) {
                        tabItems[j + 1] = tabItems[j];
                    }
                }
                tabItems[newIndex] = moved;
                // requestLayout is skipped when a layout is already flagged as needed.
                if (!modelHolder.needsLayout) {
                    modelHolder.requestLayout();
                }
            }
        }
    }

    @Override
    public final void onTabDestroyed(Tab tab) {
        TabStripLayer tabStripLayer = this.selector2;
        ConditionHelper modelHolder = tabStripLayer.getModel(tab.e());
        int id = tab.getId();
        // Only a tab the strip still lists is removed; the redraw request is made either way.
        if (TabGroupSyncUtils2.findItem(modelHolder.tabItems, id) != null) {
            modelHolder.removeTabs(Collections.singletonList(tab));
        }
        tabStripLayer.renderHost.requestRender(false, false);
    }

    @Override
    public final void onTabsClosed(ArrayList arrayList, boolean z, int i) {
        // An empty list does nothing; the first tab's model is used for the whole list.
        if (!arrayList.isEmpty()) {
            TabStripLayer tabStripLayer = this.selector2;
            ConditionHelper modelHolder = tabStripLayer.getModel(((Tab) arrayList.get(0)).e());
            modelHolder.removeTabs(arrayList);
            tabStripLayer.renderHost.requestRender(false, false);
        }
    }

    @Override
    public final void onTabNavigated(int launchType, int creationState, Tab tab, boolean userAction) {
        // When launchType is 3, the last updateTabState flag is set and no redraw is requested
        // here.
        boolean restored = launchType == 3;
        TabStripLayer tabStripLayer = this.selector2;
        ConditionHelper modelHolder = tabStripLayer.getModel(tab.e());
        long uptimeMillis = SystemClock.uptimeMillis();
        modelHolder.updateTabState(tab.getId(), uptimeMillis, userAction, false, restored);
        // For other launch types a redraw is requested only when the tab's model now holds exactly
        // one tab.
        if (!restored && tabStripLayer.tabModelSelector.getTabModel(tab.e()).getCount() == 1) {
            tabStripLayer.renderHost.requestRender(false, false);
        }
    }

    @Override
    public final void onTabsUndoClosed(ArrayList arrayList, boolean z, boolean z2) {
        if (!arrayList.isEmpty()) {
            TabStripLayer tabStripLayer = this.selector2;
            ConditionHelper modelHolder = tabStripLayer.getModel(((Tab) arrayList.get(0)).e());
            // A true first flag clears the model and redraws; false refreshes group and item for
            // each non-null tab and asks for no redraw.
            if (z) {
                modelHolder.clear(false);
            } else {
                modelHolder.getClass();
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    Tab tab = (Tab) arrayList.get(i);
                    if (tab != null) {
                        modelHolder.updateTabGroup(tab.getTabGroupId());
                        int id = tab.getId();
                        modelHolder.refreshTabItem(TabGroupSyncUtils2.findItem(modelHolder.tabItems, id));
                    }
                }
            }
            if (z) {
                tabStripLayer.renderHost.requestRender(false, false);
            }
        }
    }

    @Override
    public final void onIncognitoChanged(boolean incognito) {
        TabStripLayer tabStripLayer = this.selector2;
        // Clears the model for the given incognito value, then redraws the strip.
        tabStripLayer.getModel(incognito).clear(false);
        tabStripLayer.renderHost.requestRender(false, false);
    }

    @Override
    public final void onTabDetached(Tab tab) {
        // The title cache may be absent; detaching then does nothing.
        LayerTitleCache layerTitleCache = (LayerTitleCache) this.selector2.titleCacheOwner.titleCache;
        if (layerTitleCache != null) {
            layerTitleCache.d(tab.getId());
        }
    }
}
