/*
 * Observes a tab model and saves closed tabs through N calls whose int result can feed an optional
 * closure event. A single closed tab that does not empty its group is saved on its own. Otherwise
 * tabs are gathered into per-group entries in first-seen order, groups closed only in part are
 * split back into single tabs, and tabs the helper rejects are dropped. What remains is flattened
 * into parallel lists for one of three N calls. A result of -1 means nothing was saved and
 * suppresses the event.
 */
package unnamed;

import J.N;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.WebContentsState;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;
import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class RecentlyClosedTabSaver implements TabModelObserver {
    /**
     * Optional listener for closure events. It is cast to ResultCallback7 when used and is skipped
     * while null.
     */
    public Callback callback;
    /**
     * Holds the saveability check and the model used for index lookups and for the group save
     * calls.
     */
    public final HistoricalEntryHelper historyState;
    public final TabModel tabModel;

    public RecentlyClosedTabSaver(TabModel tabModel) {
        HistoricalEntryHelper helper = new HistoricalEntryHelper();
        helper.entries = new ArrayList();
        helper.tabModel = tabModel;
        this.tabModel = tabModel;
        this.historyState = helper;
        // Called last, after both fields are assigned, so the saver is fully set up before the
        // model holds a reference to it.
        tabModel.m2(this);
    }

    /**
     * Linear scan of the Tab collection the model returns, ending true at the first tab whose
     * group id equals the token; an empty collection gives false. Both whole-group checks fall
     * back to this when the model no longer holds the group.
     */
    public final boolean hasTabInGroup(Token token) {
        Iterator it = this.tabModel.W().iterator();
        while (it.hasNext()) {
            if (token.equals(((Tab) it.next()).getTabGroupId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onTabsDeleted(ArrayList arrayList, boolean z) {
        // Deletion is treated as a closure with type 0, no undo action and no dialog. The
        // single-use flag is false, so no closure event is ever sent for it.
        onTabsClosedWithCallback(arrayList, z, 0, null, false, false);
    }

    @Override
    public final void onTabsClosedWithCallback(ArrayList arrayList, boolean historyEnabled, int closeType, Runnable undoRunnable, boolean showDialog, boolean isSingleUseCallback) {
        int i;
        boolean containsTabGroup;
        HistoricalEntryHelper historyState = this.historyState;
        // Nothing is saved for an empty list or when the history flag is false.
        if (!arrayList.isEmpty() && historyEnabled) {
            // The helper's model supplies the tab index for single-tab saves.
            TabModelBase tabModelBase = historyState.tabModel;
            // Fast path for one tab: it is saved alone unless it is the last tab of its group. In
            // that case control falls through to the general path, which records the whole group.
            if (arrayList.size() == 1) {
                Tab tab = (Tab) arrayList.get(0);
                Token tabGroupId = tab.getTabGroupId();
                boolean closesWholeGroup = false;
                if (tabGroupId != null) {
                    TabModel tabModel = this.tabModel;
                    // If the model no longer holds the group, the tab closes it only when no other
                    // tab still carries its id. If the model holds it, the group's tab list must
                    // be exactly this one tab.
                    if (!tabModel.containsTabGroup(tabGroupId)) {
                        closesWholeGroup = !hasTabInGroup(tabGroupId);
                    } else {
                        List list = tabModel.L1(tabGroupId);
                        if (list.size() == 1 && list.contains(tab)) {
                            closesWholeGroup = true;
                        }
                    }
                }
                if (!closesWholeGroup) {
                    if (!historyState.isSaveable(tab)) {
                        // -1 records that nothing was saved, which later blocks the closure event.
                        i = -1;
                    } else {
                        // Histogram bucket 0 of 3; the general path records the same bucket for
                        // its lone-tab save.
                        HistogramRecorder.recordEnum(0, 3, "Tabs.RecentlyClosed.HistoricalSaverCloseType");
                        int e1 = tabModelBase.indexOf(tab);
                        WebContentsState state = HistoricalEntryHelper.getWebContentsState(tab);
                        // Passes the tab's index, the state's int, the tab and the state's buffer.
                        // The returned int becomes the result carried in the closure event.
                        i = N.IIIOO(e1, state.b, tab, state.a);
                    }
                    // The event needs a single-use callback close, a result other than -1, a set
                    // callback and an enabled feature. It is also skipped whenever tabModel.e()
                    // returns true.
                    if (!isSingleUseCallback || i == -1 || this.callback == null || !ChromeFeatureList.closureCallbackFeature.isEnabled() || this.tabModel.e()) {
                        return;
                    }
                    Profile profile = this.tabModel.getProfile();
                    ((ResultCallback7) this.callback).onResult(TabClosureEventFactory.create(this.tabModel, arrayList, showDialog, profile != null && ProfileFeatureUtil.isFeatureEnabled(profile), closeType, i, undoRunnable));
                    return;
                }
            }
            // groupEntries maps each group token to its one ClosedEntry so tabs of a group merge.
            // entries keeps the first-seen order of ungrouped tabs and groups alike.
            ArrayMap groupEntries = new ArrayMap();
            ArrayList entries = new ArrayList();
            TabModel tabModel2 = this.tabModel;
            // The sync service may be null, and the lookup below then treats every group the model
            // reports false for as having no title.
            TabGroupSyncServiceImpl impl = TabGroupSyncFactory.getForProfile(tabModel2.getProfile());
            // The value from c1 is read with get() only for groups that need the closing-group
            // check, and its contents are used as a Set of group tokens.
            LazyValue3 lazyValue = tabModel2.c1(arrayList, true);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Tab tab2 = (Tab) it.next();
                Token tabGroupId2 = tab2.getTabGroupId();
                if (tabGroupId2 == null) {
                    entries.add(new ClosedEntry(tab2));
                } else {
                    // Groups that are neither open nor synced with a title skip the closing-group check.
                    boolean checkClosingGroups = true;
                    if (!this.tabModel.N1(tabGroupId2)) {
                        if (impl != null) {
                            SavedTabGroup d = impl.d(new LocalTabGroupId(tabGroupId2));
                            containsTabGroup = d != null && !TextUtils.isEmpty(d.g);
                        } else {
                            containsTabGroup = false;
                        }
                        if (!containsTabGroup) {
                            checkClosingGroups = false;
                        }
                    }
                    // A grouped tab joins its group's entry unless it needs the check and its
                    // token is missing from the set. Such a tab is left out of every entry.
                    if (!checkClosingGroups || ((Set) lazyValue.get()).contains(tabGroupId2)) {
                        ClosedEntry existing = (ClosedEntry) groupEntries.get(tabGroupId2);
                        if (existing != null) {
                            existing.tabs.add(tab2);
                        } else {
                            // The first tab of a group creates the entry, capturing the title and
                            // the a0 value as color at that moment; later tabs are appended to it.
                            String title = this.tabModel.getTabGroupTitle(tabGroupId2);
                            int color = this.tabModel.a0(tabGroupId2);
                            ArrayList groupTabs = new ArrayList();
                            groupTabs.add(tab2);
                            ClosedEntry groupEntry = new ClosedEntry(tabGroupId2, title, color, groupTabs);
                            entries.add(groupEntry);
                            groupEntries.put(tabGroupId2, groupEntry);
                        }
                    }
                }
            }
            ArrayList splitEntries = new ArrayList();
            Iterator it2 = entries.iterator();
            while (it2.hasNext()) {
                ClosedEntry entry = (ClosedEntry) it2.next();
                Token token = entry.groupId;
                List groupTabs = entry.tabs;
                if (token != null) {
                    // Only a group closed as a whole is kept together; otherwise its tabs are saved one by one.
                    boolean wholeGroup;
                    // A group still in the model is whole only when the entry holds exactly its
                    // tabs: equal counts and every model tab included. For example, a group of A,
                    // B and C with only A and B closed is split into two single-tab entries. A
                    // group gone from the model is whole when no tab still carries its id.
                    if (this.tabModel.containsTabGroup(token)) {
                        List list3 = this.tabModel.L1(token);
                        wholeGroup = list3.size() == groupTabs.size() && groupTabs.containsAll(list3);
                    } else {
                        wholeGroup = !hasTabInGroup(token);
                    }
                    if (!wholeGroup) {
                        Iterator it3 = groupTabs.iterator();
                        while (it3.hasNext()) {
                            splitEntries.add(new ClosedEntry((Tab) it3.next()));
                        }
                        continue;
                    }
                }
                splitEntries.add(entry);
            }
            // Filters each entry through the helper. An entry with no group id keeps only its
            // first saveable tab, a group keeps its title, color and saveable subset, and an entry
            // with nothing saveable is dropped.
            ArrayList saveableEntries = new ArrayList();
            Iterator it4 = splitEntries.iterator();
            while (it4.hasNext()) {
                ClosedEntry entry = (ClosedEntry) it4.next();
                List entryTabs = entry.tabs;
                ArrayList saveableTabs = new ArrayList();
                Iterator it5 = entryTabs.iterator();
                while (it5.hasNext()) {
                    Tab tab3 = (Tab) it5.next();
                    if (historyState.isSaveable(tab3)) {
                        saveableTabs.add(tab3);
                    }
                }
                if (!saveableTabs.isEmpty()) {
                    Token groupId = entry.groupId;
                    if (groupId == null) {
                        saveableEntries.add(new ClosedEntry((Tab) saveableTabs.get(0)));
                    } else {
                        saveableEntries.add(new ClosedEntry(groupId, entry.title, entry.color, saveableTabs));
                    }
                }
            }
            if (saveableEntries.isEmpty()) {
                i = -1;
            } else {
                int groupIndex = 0;
                int tabIndex = 0;
                int groupCount = 0;
                int tabCount = 0;
                // First pass sizes the arrays: every tab adds to tabCount, and each entry that is
                // not a single tab adds one group. One loose tab plus a group of three gives
                // tabCount 4 and groupCount 1.
                for (Iterator it6 = saveableEntries.iterator(); it6.hasNext(); ) {
                    ClosedEntry counted = (ClosedEntry) it6.next();
                    tabCount += counted.tabs.size();
                    if (!counted.isSingleTab()) {
                        groupCount++;
                    }
                }
                // Per-tab lists share tabIndex and per-group lists share groupIndex. Every add
                // must keep positions aligned across the lists of each kind.
                ArrayList tabs = new ArrayList(tabCount);
                ArrayList tabGroupIds = new ArrayList(tabCount);
                ArrayList groupIds = new ArrayList(groupCount);
                ArrayList groupKeys = new ArrayList(groupCount);
                ArrayList groupTitles = new ArrayList(groupCount);
                int[] groupColors = new int[groupCount];
                ArrayList stateBuffers = new ArrayList(tabCount);
                int[] stateVersions = new int[tabCount];
                Iterator it7 = saveableEntries.iterator();
                while (it7.hasNext()) {
                    ClosedEntry entry = (ClosedEntry) it7.next();
                    boolean singleTab = entry.isSingleTab();
                    List entryTabs = entry.tabs;
                    if (singleTab) {
                        Tab tab4 = (Tab) entryTabs.get(0);
                        WebContentsState state = HistoricalEntryHelper.getWebContentsState(tab4);
                        tabs.add(tab4);
                        // Ungrouped tabs get a null group id, so tabGroupIds stays aligned with
                        // tabs.
                        tabGroupIds.add(null);
                        stateBuffers.add(state.a);
                        stateVersions[tabIndex] = state.b;
                        tabIndex++;
                    } else {
                        Token groupId = entry.groupId;
                        groupIds.add(groupId);
                        // Each group adds exactly one key, keeping groupKeys as long as groupIds.
                        groupKeys.add("");
                        String title = entry.title;
                        // A null title is normalized before it is added to groupTitles.
                        if (title == null) {
                            title = "";
                        }
                        groupTitles.add(title);
                        groupColors[groupIndex] = entry.color;
                        Iterator it8 = entryTabs.iterator();
                        while (it8.hasNext()) {
                            Tab tab5 = (Tab) it8.next();
                            WebContentsState tabState = HistoricalEntryHelper.getWebContentsState(tab5);
                            tabs.add(tab5);
                            tabGroupIds.add(groupId);
                            stateBuffers.add(tabState.a);
                            stateVersions[tabIndex] = tabState.b;
                            tabIndex++;
                        }
                        groupIndex++;
                    }
                }
                // There are three save shapes. A lone tab uses the same single-tab call as the
                // fast path, a lone group uses the group call with its first-slot values, and
                // anything else passes every list to the bulk call. They record histogram buckets
                // 0, 1 and 2.
                if (saveableEntries.size() == 1 && ((ClosedEntry) saveableEntries.get(0)).isSingleTab()) {
                    Tab tab6 = (Tab) tabs.get(0);
                    HistogramRecorder.recordEnum(0, 3, "Tabs.RecentlyClosed.HistoricalSaverCloseType");
                    int e12 = tabModelBase.indexOf(tab6);
                    WebContentsState state = HistoricalEntryHelper.getWebContentsState(tab6);
                    ByteBuffer byteBuffer = state.a;
                    i = N.IIIOO(e12, state.b, tab6, byteBuffer);
                } else if (saveableEntries.size() == 1 && !((ClosedEntry) saveableEntries.get(0)).isSingleTab()) {
                    HistogramRecorder.recordEnum(1, 3, "Tabs.RecentlyClosed.HistoricalSaverCloseType");
                    // tabGroupIds is not passed here, since every tab in the lists belongs to this
                    // one group.
                    i = N.IIOOOOOOO(groupColors[0], historyState.tabModel, (Token) groupIds.get(0), (String) groupKeys.get(0), (String) groupTitles.get(0), tabs, stateBuffers, stateVersions);
                } else {
                    HistogramRecorder.recordEnum(2, 3, "Tabs.RecentlyClosed.HistoricalSaverCloseType");
                    i = N.IOOOOOOOOO(historyState.tabModel, groupIds, groupKeys, groupTitles, groupColors, tabGroupIds, tabs, stateBuffers, stateVersions);
                }
            }
            // Same gating as the fast path. The event again receives the full closed list,
            // including tabs that were filtered out or not saved.
            if (!isSingleUseCallback || i == -1 || this.callback == null || !ChromeFeatureList.closureCallbackFeature.isEnabled() || this.tabModel.e()) {
                return;
            }
            Profile profile = this.tabModel.getProfile();
            ((ResultCallback7) this.callback).onResult(TabClosureEventFactory.create(this.tabModel, arrayList, showDialog, profile != null && ProfileFeatureUtil.isFeatureEnabled(profile), closeType, i, undoRunnable));
        }
    }
}
