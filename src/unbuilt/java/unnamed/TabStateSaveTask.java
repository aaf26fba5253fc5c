/*
 * Saves one tab's state as a three-stage task owned by a TaskDispatcher. onPreExecute snapshots
 * the state unless the dispatcher has finished, the tab is destroyed or the task is cancelled;
 * doInBackground writes that snapshot; onPostExecute clears the dispatcher's pendingSave and calls
 * its finish. Tab id and incognito flag are copied at construction, so the background step never
 * reads them from the tab.
 */
package unnamed;

import android.util.Log;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabState;

public final class TabStateSaveTask extends AsyncTaskBase {
    public final TaskDispatcher owner;
    public TabState tabState;
    public final Tab tab;
    public final int tabId;
    public boolean saved;
    public final boolean incognito;

    public TabStateSaveTask(TaskDispatcher owner, Tab tab) {
        this.owner = owner;
        this.tab = tab;
        this.tabId = tab.getId();
        this.incognito = tab.isIncognito();
    }

    @Override
    public final Object doInBackground() {
        int storedTabId = this.tabId;
        boolean storedIncognito = this.incognito;
        TabState state = this.tabState;

        TaskDispatcher taskDispatcher = this.owner;
        TabThumbnailProvider thumbnailProvider = taskDispatcher.provider;

        boolean success = false;

        // A null snapshot means onPreExecute skipped the capture, so nothing is written and saved
        // stays false.
        if (state != null) {
            try {
                ThumbnailDecoder.saveTabState(thumbnailProvider.getThumbnailFile(), state, storedTabId, storedIncognito, taskDispatcher.stateDirectory);
                success = true;
            } catch (OutOfMemoryError error) {
                Log.e("cr_tabmodel", "Out of memory error while attempting to save tab state. Erasing.");
                // After running out of memory, the stored state for this tab is deleted rather
                // than kept.
                ThumbnailDecoder.deleteTabState(thumbnailProvider.getThumbnailFile(), storedTabId, storedIncognito);
            }
        }

        this.saved = success;
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        TaskDispatcher taskDispatcher = this.owner;
        // A finished dispatcher or a cancelled task leaves pendingSave untouched and skips finish.
        if (!taskDispatcher.finished && !this.cancelled.get()) {
            taskDispatcher.pendingSave = null;
            taskDispatcher.finish();
        }
    }

    @Override
    public final void onPreExecute() {
        TaskDispatcher taskDispatcher = this.owner;
        if (!taskDispatcher.finished) {
            Tab currentTab = this.tab;
            if (!currentTab.isDestroyed() && !this.cancelled.get()) {
                // Any visibility state stored on the tab under the TaskDispatcher key is dismissed
                // before the snapshot is taken.
                TabVisibilityState tabVisibilityState = TabDataRegistry.get(currentTab, TaskDispatcher.class);

                if (tabVisibilityState != null) {
                    tabVisibilityState.dismiss(0);
                }

                this.tabState = TabStateUtils.createTabState(currentTab);
            }
        }
    }
}
