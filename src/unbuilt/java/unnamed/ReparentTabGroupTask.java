/*
 * Moves a tab group into another activity. begin looks up the group's tabs through the
 * orchestrator for the request's window, records them with the first tab's e0 result, registers
 * each tab in a shared sparse cache, prepares it for reparenting and fills in the intent.
 * launchActivity starts the intent and, if the start throws, undoes that preparation from the
 * recorded tabs and window, so begin must run first for the rollback to have anything to restore.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.crash.ChromePureJavaExceptionReporter;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.WindowAndroid;

public final class ReparentTabGroupTask {
    public List tabs;
    public WindowAndroid window;
    public ReparentRequest tabGroup;

    public final void launchActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent, null);
            // On success the saved tabs and window are dropped, since no rollback is needed.
            this.tabs = null;
            this.window = null;
        } catch (RuntimeException e) {
            Log.e("cr_ReparentTabGroupTask", "startActivity() call failed and threw an exception.", e);
            // Rollback: each live tab is reparented back to the saved window, while destroyed
            // tabs, or every tab when no window was saved, only lose their cache entry.
            if (this.tabs != null) {
                for (Tab tab : (List<Tab>) this.tabs) {
                    if (this.window != null && !tab.isDestroyed()) {
                        TabReparenter.forTab(tab).reparentTo(this.window);
                    } else {
                        SparseArrayHolder2.sparseCache.remove(tab.getId());
                    }
                }
                this.tabs = null;
                this.window = null;
            }
            // The exception is not rethrown; it is wrapped in a Throwable with an explanatory
            // message and passed to the reporter.
            ChromePureJavaExceptionReporter.e(
                    new Throwable("This is not a crash. Android OS rejected a request to startActivity() in ReparentingTabGroupTask#begin().", e),
                    true);
        }
    }

    public final void begin(Intent intent) {
        ReparentRequest request = this.tabGroup;
        boolean isIncognito = request.incognito;

        // An intent without a component is pointed at the launcher activity; an existing component
        // is kept.
        if (intent.getComponent() == null) {
            intent.setClass(AppContextHolder.context, ChromeLauncherActivity.class);
        }
        intent.setAction("android.intent.action.VIEW");

        List tabsInGroup = null;
        TabModelHolder orchestrator = SharedCacheHolder.getInstance().getOrchestrator(request.windowId);
        if (orchestrator != null) {
            tabsInGroup = orchestrator.getModelByIncognito(isIncognito).getTabsInGroup(request.groupId);
        }

        // With no orchestrator or an empty group, begin returns early, so no tabs are recorded and
        // the intent has only its class and action set.
        if (tabsInGroup == null || tabsInGroup.isEmpty()) {
            return;
        }
        this.tabs = tabsInGroup;
        Tab firstTab = (Tab) tabsInGroup.get(0);
        this.window = firstTab.e0();

        Iterator iterator = tabsInGroup.iterator();
        while (iterator.hasNext()) {
            Tab tab = (Tab) iterator.next();
            // Entries are keyed by tab id, and launchActivity's rollback removes them for the tabs
            // it cannot reparent.
            SparseArrayHolder2.sparseCache.put(tab.getId(), new ReparentCallback(tab, null));
            TabReparenter.forTab(tab).prepare();
        }

        // Incognito groups also carry the app's package name and an extra asking for a new
        // incognito tab.
        if (isIncognito) {
            intent.putExtra("com.android.browser.application_id", AppContextHolder.context.getPackageName());
            intent.putExtra("com.google.android.apps.chrome.EXTRA_OPEN_NEW_INCOGNITO_TAB", true);
        }

        ActivityLauncher.prepareIntent(intent, request);
        FlagUtil.applyFlags(intent);
    }
}
