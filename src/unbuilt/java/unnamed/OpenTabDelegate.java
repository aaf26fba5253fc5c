/*
 * Handles actions for an archived-tabs search controller. isEligible dismisses the host with code
 * 2 and always returns true. For a done record, open first tries to restore a recently closed tab
 * whose d.k() equals the record name. Otherwise it sends a VIEW intent to ChromeLauncherActivity,
 * and each success path dismisses the host with its own code. onNavigate passes the URL to
 * TabLauncher with a callback bound to the host.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.recent_tabs.RecentlyClosedBridge;
import org.chromium.chrome.browser.recent_tabs.RecentlyClosedTab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.url.GURL;
import org.solvitra.JniUniquePtr;

public final class OpenTabDelegate implements Eligibility, NavigationCallback, EntryOpener {
    public ArchivedTabsSearchController host;

    @Override
    public final boolean isEligible() {
        // Every call dismisses the host, even though the method only reports eligibility.
        this.host.dismiss(2);
        return true;
    }

    @Override
    public final boolean open(RequestRecord requestRecord, boolean z) {
        ArchivedTabsSearchController archivedTabsSearchController = this.host;
        CardObserver cardObserver = archivedTabsSearchController.archivedTabsSupplier;
        Context context = archivedTabsSearchController.activity;
        String name = requestRecord.name;
        // A null name returns false without dismissing the host.
        if (name == null) {
            return false;
        }
        if (requestRecord.isDone) {
            // First try to restore a matching recently closed tab.
            boolean restored = false;
            Profile profile = (Profile) archivedTabsSearchController.profileSupplier.get();
            TabModelOrchestrator tabModelOrchestrator = (TabModelOrchestrator) cardObserver.value;
            // Restoring needs both a profile and an orchestrator. If either is missing, the code
            // goes straight to the intent path.
            if (profile != null && tabModelOrchestrator != null) {
                RecentlyClosedBridge recentlyClosedBridge = new RecentlyClosedBridge(profile, tabModelOrchestrator);
                try {
                    ArrayList recentEntries = recentlyClosedBridge.b(Integer.MAX_VALUE);
                    if (recentEntries != null) {
                        // Only RecentlyClosedTab entries are compared; other entry kinds are
                        // skipped, and the first match ends the scan.
                        Iterator it = recentEntries.iterator();
                        while (it.hasNext()) {
                            LongIdHolder longIdHolder = (LongIdHolder) it.next();
                            if (longIdHolder instanceof RecentlyClosedTab) {
                                RecentlyClosedTab recentlyClosedTab = (RecentlyClosedTab) longIdHolder;
                                if (recentlyClosedTab.d.k().equals(name)) {
                                    TabModel modelByIncognito = tabModelOrchestrator.getModelByIncognito(false);
                                    TabModel bridgeModel = recentlyClosedBridge.b.getModelByIncognito(false);
                                    if (bridgeModel != null) {
                                        bridgeModel.L2();
                                    }
                                    JniUniquePtr nativePtr = recentlyClosedBridge.a;
                                    // The native call's boolean result decides whether the restore
                                    // counts. A false result falls through to opening by intent.
                                    restored = N.ZIIJO(0, recentlyClosedTab.b, 3, NativePointers.get(nativePtr), modelByIncognito);
                                    break;
                                }
                            }
                        }
                    }
                } finally {
                    // Runs in finally, so it runs even when the scan or the native call throws.
                    recentlyClosedBridge.a();
                }
            }
            if (restored) {
                archivedTabsSearchController.dismiss(8);
                return true;
            }
        }
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(name));
        intent.setComponent(new ComponentName(context.getApplicationContext(), ChromeLauncherActivity.class));
        intent.putExtra("REUSE_URL_MATCHING_TAB_ELSE_NEW_TAB", true);
        intent.putExtra("com.google.android.apps.chrome.EXTRA_OPEN_NEW_INCOGNITO_TAB", z);
        // When z asks for incognito, the app's own package name is added as the application id
        // extra.
        if (z) {
            intent.putExtra("com.android.browser.application_id", context.getPackageName());
        }
        TabModelOrchestrator tabModelOrchestrator2 = (TabModelOrchestrator) cardObserver.value;
        // If a model exists for the requested mode, its current tab count is sent as the tab index
        // extra.
        if (tabModelOrchestrator2 != null) {
            TabModelBase modelByIncognito2 = tabModelOrchestrator2.getModelByIncognito(z);
            if (modelByIncognito2 != null) {
                intent.putExtra("com.android.chrome.tab_index", modelByIncognito2.getCount());
            }
        }
        intent.putExtra("org.chromium.chrome.browser.tab_launch_type", 21);
        FlagUtil.prepare(intent);
        FlagUtil.start(context, intent, null);
        // Code 6 marks the intent path, as distinct from 8 for a successful restore.
        archivedTabsSearchController.dismiss(6);
        return true;
    }

    @Override
    public final void onNavigate(TabLaunchInfo tabLaunchInfo, GURL gurl) {
        ArchivedTabsSearchController archivedTabsSearchController = this.host;
        Activity activity = archivedTabsSearchController.activity;
        TabModelOrchestrator tabModelOrchestrator = (TabModelOrchestrator) archivedTabsSearchController.archivedTabsSupplier.value;
        ControllerCallback callback = new ControllerCallback((byte) 0);
        callback.controller = archivedTabsSearchController;
        TabLauncher.openInTab(activity, tabModelOrchestrator, tabLaunchInfo, gurl, 3, callback);
    }
}
