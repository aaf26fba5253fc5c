/*
 * Chooses which tab should become current, excluding the tabs in a given list. selectNextTab
 * tries, in order: the orchestrator's current model tab when this model is not active, the tab
 * from R() if available and not excluded, optionally the most recently shown tab, the parent of a
 * single listed tab, a neighbour inside the expanded group at the search position, a neighbour in
 * the whole model, and finally the current tab of getModelByIncognito(false). selectFallbackTab
 * does the neighbour search, and isTabAvailable is the shared non-null, not-closing test.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.url.GURL;

public abstract class TabSelectionHelper2 {
    // Picks a tab near the given index, preferring tabs after it and tabs outside collapsed groups.
    public static Tab selectFallbackTab(Iterable iterable, int n, List list) {
        // Collapsed-group checks need a TabModel; for a plain list of group tabs no tab counts as
        // collapsed.
        TabModel tabModel = iterable instanceof TabModel ? (TabModel) iterable : null;
        // A Set is used as is; any other list is copied into a HashSet so each contains is a hash
        // lookup.
        Collection collection = list instanceof Set ? (Set) list : new HashSet(list);
        Tab nextVisible = null;
        Tab previousVisible = null;
        Tab nextAny = null;
        Tab previousAny = null;
        // index counts every element, skipped ones included, so it stays aligned with positions in
        // iterable.
        int index = 0;
        for (Tab tab : (Iterable<Tab>) iterable) {
            if (tab != null && !tab.isClosing() && !collection.contains(tab)) {
                Token tabGroupId;
                boolean collapsed = tabModel != null && (tabGroupId = tab.getTabGroupId()) != null
                        && tabModel.getTabGroupCollapsed(tabGroupId);
                // The tab at index n itself is never chosen. The previous candidates keep being
                // overwritten, so they end as the nearest tab before n, while the next candidates
                // keep the first tab after n.
                if (index < n) {
                    if (!collapsed) {
                        previousVisible = tab;
                    }
                    previousAny = tab;
                } else if (index > n) {
                    if (!collapsed && nextVisible == null) {
                        nextVisible = tab;
                    }
                    if (nextAny == null) {
                        nextAny = tab;
                    }
                }
            }
            ++index;
        }
        // Preference order is next visible, previous visible, next any, previous any. E.g. n = 2
        // over tabs A B C D, with B excluded and D in a collapsed group: nextVisible stays null
        // and previousVisible is A, so A is returned.
        Tab tab = nextVisible;
        if (tab == null) {
            tab = previousVisible != null ? previousVisible : (nextAny != null ? nextAny : previousAny);
        }
        return tab;
    }

    public static Tab selectNextTab(TabModel tabModel, TabModelOrchestrator tabModelOrchestrator, List list, boolean useLastShown, int mode) {
        // When this model is not active, the answer comes from the orchestrator's current model
        // alone, and null is returned if that tab is missing or closing.
        if (!tabModel.isActiveModel() && tabModelOrchestrator != null) {
            Tab tab = PendingTabQueue.getCurrentTab(tabModelOrchestrator.getCurrentModel());
            if (tab == null || tab.isClosing()) {
                return null;
            }
            return tab;
        }
        Tab currentTab = (Tab) tabModel.R().get();
        // The tab from R() is kept unless it is null, closing or in the excluded list.
        if (TabSelectionHelper2.isTabAvailable(currentTab) && !list.contains(currentTab)) {
            return currentTab;
        }
        if (useLastShown) {
            Iterator iterator = tabModel.iterator();
            // S() values of -1 are skipped; starting latest at 0 also skips zero and negative
            // values, and on equal timestamps the earlier tab wins.
            long latest = 0L;
            Tab latestTab = null;
            while (iterator.hasNext()) {
                Tab tab = (Tab) iterator.next();
                if (!tab.isClosing() && !list.contains(tab)) {
                    long timestamp = tab.S();
                    if (timestamp != -1L && latest < timestamp) {
                        latestTab = tab;
                        latest = timestamp;
                    }
                }
            }
            if (TabSelectionHelper2.isTabAvailable(latestTab)) {
                return latestTab;
            }
        }
        // The parent step applies only when exactly one tab is listed and d0() yields 0.
        if (list.size() == 1 && ((Integer) tabModel.d0().get()).intValue() == 0) {
            // With the flag on, Q3 decides; a null from it falls through to the neighbour search,
            // not to the parent logic.
            if (FeatureFlags.NEXT_TAB_SELECTION.isEnabled()) {
                Tab tab = tabModel.Q3((Tab) list.get(0), list);
                if (tab != null) {
                    return tab;
                }
            } else {
                int parentId = ((Tab) list.get(0)).getParentId();
                boolean singleTab = tabModel.getCount() <= 1;
                Tab parent;
                // A parentId of -1 means no parent. Without an orchestrator only this model is
                // searched; with one, the model from getModelByIncognito(e()) is searched first
                // and the other model only when this model holds at most one tab.
                if (parentId != -1) {
                    if (tabModelOrchestrator == null) {
                        parent = tabModel.n(parentId);
                    } else {
                        boolean incognito = tabModel.e();
                        parent = tabModelOrchestrator.getModelByIncognito(incognito).n(parentId);
                        if (parent == null) {
                            if (singleTab) {
                                parent = tabModelOrchestrator.getModelByIncognito(!incognito).n(parentId);
                            } else {
                                parent = null;
                            }
                        }
                    }
                } else {
                    parent = null;
                }
                // A parent that is closing, excluded or inside a collapsed group is passed over.
                if (parent != null && !parent.isClosing() && !list.contains(parent)) {
                    Token tabGroupId = parent.getTabGroupId();
                    if (tabGroupId == null || !tabModel.getTabGroupCollapsed(tabGroupId)) {
                        return parent;
                    }
                }
            }
        }
        // Mode 2 skips the position-based search and goes straight to the last-resort step.
        if (mode != 2) {
            // closingIndex is the position to search around: the current tab if it is usable and
            // listed, else the first usable listed tab that e1 places, else whatever e1 gives for
            // the current tab or the first listed tab.
            int closingIndex = -1;
            boolean found = false;
            if (currentTab != null) {
                GURL url;
                boolean usable;
                // Usable means not closing and having a URL that UrlPatterns.isSkippedUrl does not
                // skip.
                if (!currentTab.isClosing() && (url = currentTab.getUrl()) != null) {
                    usable = !UrlPatterns.isSkippedUrl(url);
                } else {
                    usable = false;
                }
                if (usable && list.contains(currentTab)) {
                    closingIndex = tabModel.e1(currentTab);
                    found = closingIndex != -1;
                }
            }
            if (!found) {
                for (Object object : list) {
                    Tab tab = (Tab) object;
                    GURL url;
                    boolean usable;
                    if (tab != null && !tab.isClosing() && (url = tab.getUrl()) != null) {
                        usable = !UrlPatterns.isSkippedUrl(url);
                    } else {
                        usable = false;
                    }
                    if (usable) {
                        closingIndex = tabModel.e1(tab);
                        if (closingIndex != -1) {
                            found = true;
                            break;
                        }
                    }
                }
            }
            if (!found) {
                closingIndex = currentTab != null ? tabModel.e1(currentTab) : -1;
                if (closingIndex == -1) {
                    // The list must be non-empty here, since get(0) throws on an empty one.
                    closingIndex = tabModel.e1((Tab) list.get(0));
                }
            }
            Tab groupTab = null;
            // If the tab at that position is in an expanded group, the search first runs over the
            // group's tabs from L1, around that tab's place in them.
            if (closingIndex != -1) {
                Tab tabAt = tabModel.getTabAt(closingIndex);
                if (tabAt != null) {
                    Token tabGroupId = tabAt.getTabGroupId();
                    if (tabGroupId != null && !tabModel.getTabGroupCollapsed(tabGroupId)) {
                        List groupTabs = tabModel.L1(tabGroupId);
                        int indexOf = groupTabs.indexOf(tabAt);
                        if (indexOf != -1) {
                            groupTab = TabSelectionHelper2.selectFallbackTab(groupTabs, indexOf, list);
                        }
                    }
                }
            }
            if (TabSelectionHelper2.isTabAvailable(groupTab)) {
                return groupTab;
            }
            // Searches the whole model; a closingIndex of -1 makes every tab count as after it, so
            // the first eligible tab wins.
            Tab fallbackTab = TabSelectionHelper2.selectFallbackTab(tabModel, closingIndex, list);
            if (TabSelectionHelper2.isTabAvailable(fallbackTab)) {
                return fallbackTab;
            }
        }
        if (tabModelOrchestrator == null) return null;
        // The last resort applies only when e() is true and an orchestrator exists, returning the
        // current tab of getModelByIncognito(false) if available.
        if (!tabModel.e()) return null;
        Tab regularTab = PendingTabQueue.getCurrentTab(tabModelOrchestrator.getModelByIncognito(false));
        if (!TabSelectionHelper2.isTabAvailable(regularTab)) return null;
        return regularTab;
    }

    public static boolean isTabAvailable(Tab tab) {
        return tab != null && !tab.isClosing();
    }
}
