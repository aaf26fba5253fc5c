/*
 * Finds saved tab groups whose tabs are covered by a given tab list, split into titled and
 * untitled lists, and also looks up a saved group by exact title. collectSyncedGroups returns an
 * empty result early in several cases. These are an empty or null list, tabModel.e() true, a
 * missing profile, profile.c set, an off-the-record profile, no sync service, service d false, or
 * null group IDs. Otherwise it checks each saved group's tabs against both the model and the list.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.SavedTabGroupTab;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public abstract class TabGroupSyncUtils {
    public static SyncedGroupsResult collectSyncedGroups(TabModel tabModel, List tabs) {
        SyncedGroupsResult result = new SyncedGroupsResult();
        if (tabs != null && !tabs.isEmpty()) {
            if (tabModel.e()) {
                return result;
            }

            Profile profile = tabModel.getProfile();
            if (profile == null) {
                return result;
            }

            if (profile.c) {
                return result;
            }

            if (profile.isOffTheRecord()) {
                return result;
            }

            TabGroupSyncServiceImpl syncService = TabGroupSyncFactory.getService(profile);
            if (syncService == null) {
                return result;
            }

            if (!syncService.d) {
                return result;
            }

            String[] groupIds = syncService.b();
            if (groupIds == null) {
                return result;
            }

            for (String groupId : groupIds) {
                SavedTabGroup savedTabGroup = syncService.c(groupId);
                // Groups whose b is null are skipped, since b is the value stored in the result.
                if (savedTabGroup.b == null) {
                    continue;
                }

                boolean hasNoName = TextUtils.isEmpty(savedTabGroup.g);
                ArrayList tabList = savedTabGroup.i;
                int size = tabList.size();
                // A group qualifies when each of its tabs is either closing or among the given
                // tabs, and at least one of them is not closing.
                boolean hasOpenTab = false;
                boolean shouldInclude = true;
                for (int i = 0; i < size; i++) {
                    Object t = tabList.get(i);

                    Integer id = ((SavedTabGroupTab) t).b;
                    // A tab with no ID ends the check and excludes the group.
                    if (id == null) {
                        shouldInclude = false;
                        break;
                    }
                    int tabId = id.intValue();
                    // State 2 means the ID is not in the model, 1 closing, 0 open. A group with
                    // tab 4 closing and tab 7 open and in tabs qualifies; a group of only closing
                    // tabs does not.
                    int state = 2;

                    // The model is scanned again for every group tab, so the cost is group tabs
                    // times model tabs.
                    Iterator iterator = tabModel.W().iterator();
                    while (iterator.hasNext()) {
                        Tab tab = (Tab) iterator.next();
                        if (tab.getId() == tabId) {
                            state = tab.isClosing() ? 1 : 0;
                            break;
                        }
                    }

                    if (state == 1) {
                        continue;
                    }
                    // A tab missing from the model rules out the whole group.
                    if (state == 2) {
                        shouldInclude = false;
                        break;
                    }

                    hasOpenTab = true;
                    boolean inTabs = false;
                    // Matches by tab ID, not by object identity.
                    for (Tab tab : (List<Tab>) tabs) {
                        if (tab.getId() == tabId) {
                            inTabs = true;
                            break;
                        }
                    }
                    if (!inTabs) {
                        shouldInclude = false;
                        break;
                    }
                }

                if (!shouldInclude || !hasOpenTab) {
                    continue;
                }
                // An empty or null title puts the group in untitledGroups.
                if (hasNoName) {
                    result.untitledGroups.add(savedTabGroup.b);
                } else {
                    result.titledGroups.add(savedTabGroup.b);
                }
            }

        }
        return result;
    }

    /**
     * Returns the first group, in b() order, whose title equals title exactly. A group with a null
     * title never matches, and null is returned when nothing matches.
     */
    public static SavedTabGroup findGroupByTitle(String title, TabGroupSyncServiceImpl service) {
        for (String groupId : service.b()) {
            SavedTabGroup group = service.c(groupId);
            String groupTitle = group.g;
            if (groupTitle != null && groupTitle.equals(title)) return group;
        }
        return null;
    }
}
