/*
 * Keeps offline pages in step with tab events. Each callback resolves the OfflinePageBridge for
 * the profile of the tab's model, which is chosen by incognito state. If no bridge exists, the
 * callback does nothing. Shown tabs and undo-closed tabs pass their WebContents to one native
 * call. An index change sends a client id built from the "last_n" namespace and the tab id to
 * another native call, along with a DeletePagesCallback.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.chrome.browser.offlinepages.ClientId;
import org.chromium.chrome.browser.offlinepages.OfflinePageBridge;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

public final class OfflinePageTabHelper extends TabModelSelectorObserver3 {
    public TabModelOrchestrator orchestrator;

    @Override
    public final void onTabShown(Tab tab, boolean isShown) {
        OfflinePageBridge offlinePageBridge = OfflinePageBridge.a(orchestrator.getModelByIncognito(tab.isIncognito()).getProfile());
        if (offlinePageBridge != null) {
            WebContents webContents = tab.getWebContents();
            // Tabs without WebContents are skipped.
            if (webContents != null) {
                N.VJO(67, offlinePageBridge.a, webContents);
            }
        }
    }

    @Override
    public final void onTabIndexChanged(Tab tab, int index) {
        OfflinePageBridge offlinePageBridge = OfflinePageBridge.a(orchestrator.getModelByIncognito(tab.isIncognito()).getProfile());
        if (offlinePageBridge != null) {
            // The tab's int id becomes the id string; for example, tab 42 gives ("last_n", "42").
            ClientId clientId = new ClientId("last_n", Integer.toString(tab.getId()));
            ArrayList arrayList = new ArrayList();
            arrayList.add(clientId);
            DeletePagesCallback callback = new DeletePagesCallback();
            // The native side takes the client ids as parallel arrays of namespaces and ids.
            String[] namespaces = new String[arrayList.size()];
            String[] ids = new String[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                namespaces[i] = ((ClientId) arrayList.get(i)).a;
                ids[i] = ((ClientId) arrayList.get(i)).b;
            }
            N.VJOOO(4, offlinePageBridge.a, namespaces, ids, callback);
        }
    }

    @Override
    public final void onTabsUndoClosed(ArrayList arrayList, boolean firstFlag, boolean secondFlag) {
        // The profile comes from the first tab only, so the list must be non-empty and all its
        // tabs share that tab's incognito state.
        OfflinePageBridge offlinePageBridge = OfflinePageBridge.a(orchestrator.getModelByIncognito(((Tab) arrayList.get(0)).isIncognito()).getProfile());
        if (offlinePageBridge != null) {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                WebContents webContents = ((Tab) iterator.next()).getWebContents();
                if (webContents != null) {
                    N.VJO(67, offlinePageBridge.a, webContents);
                }
            }
        }
    }

    public OfflinePageTabHelper(TabModelOrchestrator tabModelOrchestrator) {
        super(tabModelOrchestrator);
    }
}
