/*
 * Stands in for a tab launcher by recording requests instead of creating tabs, and every method
 * returns null. URL loads become LoadUrlEvents and restores become TabStateEvents, appended in
 * call order. Both are recorded only while recording is true, which is its initial value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabState;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

public final class TabLoadRecorder implements TabLauncher3 {
    public final ArrayList urlLoads;
    public final ArrayList tabStateEvents;
    public boolean recording;

    public TabLoadRecorder() {
        this.urlLoads = new ArrayList();
        this.tabStateEvents = new ArrayList();
        this.recording = true;
    }

    /**
     * Routes through loadUrlInTab with an empty extra string, so created tabs show up in urlLoads.
     */
    @Override
    public final Tab createTab(LoadUrlParams loadUrlParams, int type, Tab tab, int index) {
        this.loadUrlInTab(loadUrlParams, "", type, tab, index);
        return null;
    }

    /**
     * Contents-based creation, duplication, selection and openUrlInTab record nothing.
     */
    @Override
    public final Tab createTabFromContents(Tab tab, boolean bl, WebContents webContents, int n, int n2, CompletableFuture completableFuture) {
        return null;
    }

    @Override
    public final Tab duplicateTab(Tab tab, int n) {
        return null;
    }

    @Override
    public final void selectTab(int n) {
    }

    @Override
    public final Tab openUrlInTab(int n, String url) {
        return null;
    }

    /**
     * Only the params and the source tab are kept; extra, type and index are dropped.
     */
    @Override
    public final Tab loadUrlInTab(LoadUrlParams loadUrlParams, String extra, int type, Tab tab, int index) {
        if (this.recording) {
            LoadUrlEvent loadUrlEvent = new LoadUrlEvent();
            loadUrlEvent.loadUrlParams = loadUrlParams;
            loadUrlEvent.tab = tab;
            this.urlLoads.add(loadUrlEvent);
        }
        return null;
    }

    /**
     * Stores the state and id; the third argument is not recorded.
     */
    @Override
    public final Tab restoreTab(TabState tabState, int id, int n2) {
        if (this.recording) {
            TabStateEvent tabStateEvent = new TabStateEvent();
            tabStateEvent.tabState = tabState;
            tabStateEvent.id = id;
            this.tabStateEvents.add(tabStateEvent);
        }
        return null;
    }

    /**
     * Delegates with index -1, which ends up as an ordinary recorded URL load.
     */
    @Override
    public final Tab createChildTab(LoadUrlParams loadUrlParams, int type, Tab tab) {
        this.createTab(loadUrlParams, type, tab, -1);
        return null;
    }
}
