/*
 * Builds the item list for a recent-tabs menu from the shared RecentTabsState. It adds a new-tab
 * entry and a second fixed entry depending on incognito state, then up to eight recently closed
 * items, then tabs from other devices reported by the foreign session helper. Each non-empty
 * section is preceded by a divider and a header. Building the list also posts restore tasks for
 * closed sessions not yet requested and creates the foreign session helper on the state when it is
 * missing.
 */
package unnamed;

import J.N;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.chrome.browser.recent_tabs.ForeignSessionHelper;
import org.chromium.chrome.browser.recent_tabs.ForeignSessionHelper$ForeignSession;
import org.chromium.chrome.browser.recent_tabs.RecentlyClosedEntriesManager;
import org.chromium.chrome.browser.recent_tabs.RecentlyClosedTab;
import org.chromium.ui.modelutil.PropertyModel;

public final class RecentTabsItemsSupplier implements Supplier {
    public RecentTabsState state;

    @Override // java.util.function.Supplier
    public final Object get() {
        RecentTabsState builder = this.state;
        TabModelSource tabModels = builder.tabModels;
        ModelContext modelContext = builder.modelContext;
        Context context = builder.context;
        ArrayList items = new ArrayList();
        // The new-tab entry is left out only when incognito opens as a separate window and the
        // current model is incognito.
        if (!IncognitoUtils.shouldOpenIncognitoAsWindow() || !tabModels.getCurrentModel().isIncognito()) {
            items.add(builder.createNewTabItem(false));
        }
        // This entry is shown only outside incognito.
        if (!tabModels.getCurrentModel().isIncognito()) {
            items.add(ContextIcons.createPlainListItem(
                    ContextIcons.buildMenuItemModel(context, builder.modelContext, 2130774917, 2132020403, 0, false),
                    false));
        }
        ArrayList closedTabs = new ArrayList();
        // With no manager the closed section stays empty and is skipped below.
        RecentlyClosedEntriesManager manager = (RecentlyClosedEntriesManager) ((TabbedActivitySupplier) builder.activitySupplier).get();
        if (manager != null) {
            manager.e();
            ArrayList closedEntries = manager.e;
            int size = closedEntries.size();
            int i = 0;
            int entryIndex = 0;
            // entryIndex walks the closed entries, while i counts items added to the section,
            // which is what the limit of eight is checked against.
            while (entryIndex < size) {
                Object o = closedEntries.get(entryIndex);
                entryIndex++;
                LongIdHolder entry = (LongIdHolder) o;
                // At most eight recently closed items are listed.
                if (i >= 8) {
                    break;
                }
                // A single tab adds one item; a batch adds its tabs one by one until the limit,
                // for example 6 earlier items leave room for only 2 of a 5-tab batch.
                if (entry instanceof RecentlyClosedTab) {
                    closedTabs.add(builder.createRecentTabItem((RecentlyClosedTab) entry));
                    i++;
                } else {
                    boolean isSession = entry instanceof RecentlyClosedSession;
                    NamedKey key = PropertyKeys.ENABLED;
                    if (isSession) {
                        RecentlyClosedSession session = (RecentlyClosedSession) entry;
                        EntryActionHandler handler = new EntryActionHandler((byte) 0);
                        handler.state = builder;
                        handler.entry = session;
                        ModelContext entryContext = builder.modelContext;
                        String title = session.title;
                        PropertyModel model = ContextIcons.buildTitledItemModel(context, entryContext, 2130774908, builder.formatEntryTitle(session.tabCount, title), 2131297638, handler, false);
                        // Session and group items are enabled or disabled together by
                        // tabModels.itemsEnabled.
                        model.o(key, tabModels.itemsEnabled);
                        closedTabs.add(ContextIcons.createListItem(model, true));
                        int sessionId = session.id;
                        HashMap requested = manager.f;
                        // The requested map remembers session ids already queued, so repeated
                        // calls post at most one restore task per session; null is only a
                        // placeholder value.
                        if (!requested.containsKey(sessionId)) {
                            requested.put(sessionId, null);
                            RestoreTabsTask restoreTask = new RestoreTabsTask();
                            restoreTask.manager = manager;
                            restoreTask.entryId = sessionId;
                            restoreTask.entry = session;
                            PostTaskRunnable postTask = new PostTaskRunnable();
                            postTask.id = sessionId;
                            postTask.task = restoreTask;
                            PostTask.c(0, postTask);
                        }
                    } else if (entry instanceof ItemListResult) {
                        ItemListResult group = (ItemListResult) entry;
                        EntryActionHandler handler2 = new EntryActionHandler((byte) 1);
                        handler2.state = builder;
                        handler2.entry = group;
                        ModelContext entryContext2 = builder.modelContext;
                        String groupTitle = group.title;
                        String titleText = builder.formatEntryTitle(group.tabs.size(), groupTitle);
                        // Group color icons are drawn differently for an off-the-record profile.
                        boolean offTheRecord = tabModels.getCurrentModel().getProfile().isOffTheRecord();
                        PropertyModel groupModel = ContextIcons.buildGroupItemModel(entryContext2, 2130774908, titleText, TabTitleFormatter.createColorIcon(context, group.color, offTheRecord), handler2, false);
                        // Marks the model as a group so it can be styled apart from single
                        // sessions.
                        groupModel.o(PropertyKeys.IS_GROUP, true);
                        groupModel.o(key, tabModels.itemsEnabled);
                        closedTabs.add(ContextIcons.createListItem(groupModel, true));
                    } else if (entry instanceof RecentlyClosedTabBatch) {
                        ArrayList windowTabs = ((RecentlyClosedTabBatch) entry).tabs;
                        int windowTabCount = windowTabs.size();
                        int tabIndex = 0;
                        while (tabIndex < windowTabCount) {
                            Object o2 = windowTabs.get(tabIndex);
                            tabIndex++;
                            RecentlyClosedTab tab = (RecentlyClosedTab) o2;
                            if (i >= 8) {
                                break;
                            }
                            closedTabs.add(builder.createRecentTabItem(tab));
                            i++;
                        }
                        // The batch loop already counted each tab, so continue skips the shared
                        // increment below.
                        continue;
                    } else {
                        // Other entry types add nothing and do not count toward the limit.
                        continue;
                    }
                    // A session or group counts as a single item.
                    i++;
                }
            }
        }
        // The divider and header are added only when at least one closed item was listed.
        if (!closedTabs.isEmpty()) {
            items.add(new ListItem3(ContextIcons.buildDividerModel(2130773095), 7));
            items.add(ContextIcons.createHeaderItem(context, modelContext, 2130774915, 2132021710));
            items.addAll(closedTabs);
        }
        ArrayList sessionItems = new ArrayList();
        ForeignSessionHelper foreignSessionHelper = builder.foreignSessionHelper;
        // The helper is created on first use and cached on the state for later calls.
        if (foreignSessionHelper == null) {
            foreignSessionHelper = new ForeignSessionHelper(tabModels.getCurrentModel().getProfile());
            builder.foreignSessionHelper = foreignSessionHelper;
        }
        List sessions = new ArrayList();
        // The native call fills sessions; if it returns false the list is treated as empty even if
        // it was partly filled.
        Iterator it = (!N.ZJO(17, NativePointers.getPointer(foreignSessionHelper.a), sessions) ? Collections.EMPTY_LIST : sessions).iterator();
        while (it.hasNext()) {
            ForeignSessionHelper$ForeignSession session2 = (ForeignSessionHelper$ForeignSession) it.next();
            EntryActionHandler handler3 = new EntryActionHandler((byte) 2);
            handler3.state = builder;
            handler3.entry = session2;
            ModelContext entryContext3 = builder.modelContext;
            String name = session2.b;
            int type = session2.e;
            // The device type picks the icon: 1, 2 and 3 each have their own drawable and any
            // other value gets a default, so type 2 uses 2131298405.
            sessionItems.add(ContextIcons.createListItem(ContextIcons.buildTitledItemModel(context, entryContext3, 2130774908, name, type != 1 ? type != 2 ? type != 3 ? 2131296822 : 2131298469 : 2131298405 : 2131296789, handler3, false), true));
        }
        if (!sessionItems.isEmpty()) {
            items.add(new ListItem3(ContextIcons.buildDividerModel(2130773095), 7));
            items.add(ContextIcons.createHeaderItem(context, modelContext, 2130776067, 2132020433));
            items.addAll(sessionItems);
        }
        return items;
    }
}
