/*
 * Runs in two stages that share fields. doInBackground fills the file-name arrays and the group-id
 * set. onPostExecute then builds a CleanupResult for the callback and asks the storage's
 * tabRemover to remove archived tabs that no open tab or group claims. Both stages do nothing when
 * storage.cleanupDisabled is set. Cancellation, or completion with cleanup enabled, clears
 * TabStateStorage.sPendingCleanup under LOCK.
 */
package unnamed;

import android.util.Pair;
import android.util.SparseBooleanArray;

import java.io.File;
import java.util.HashSet;
import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.base.PathUtils;

// Task to scan the tab state directory and delete files which are not associated with any
// restored tabs.
public final class TabStateCleanupTask extends AsyncTaskBase {
    public final Supplier supplier;
    public final TabStateStorage storage;
    public String[] tabFileNames;
    public SparseBooleanArray tabGroupIds;
    public final Callback callback;
    public String[] archiveFileNames;

    public TabStateCleanupTask(final TabStateStorage tabStateStorage, final Callback callback, final Supplier supplier) {
        this.storage = tabStateStorage;
        this.callback = callback;
        this.supplier = supplier;
    }

    @Override
    public final Object doInBackground() {
        if (!this.storage.cleanupDisabled) {
            // The listing arrays can be null, for example when File.list cannot read the
            // directory; onPostExecute skips a null array.
            this.tabFileNames = TabStateDirectory.getDirectory().list();
            final String directoryPath = PathUtils.a(1);
            this.archiveFileNames = new File(directoryPath).list();
            this.tabGroupIds = (SparseBooleanArray)this.supplier.get();
            // These three preference files are deleted on every run with cleanup enabled, whatever
            // the directory listings contain.
            AppContextHolder.applicationContext.deleteSharedPreferences("tab_group_pref");
            AppContextHolder.applicationContext.deleteSharedPreferences("tab_attribute_cache");
            AppContextHolder.applicationContext.deleteSharedPreferences("tab_collection_migration_util_shared_prefs");
        }
        return null;
    }

    @Override
    public final void onPostExecute(final Object o) {
        if (!this.storage.cleanupDisabled) {
            final TabGroupModelRegistry sharedCacheHolder = SharedCacheHolder.getInstance();
            final CleanupResult result = new CleanupResult();
            if (this.tabFileNames != null) {
                final String[] tabFileNames = this.tabFileNames;
                for (int length = tabFileNames.length, i = 0; i < length; ++i) {
                    // Names that do not parse give null and are skipped. For a parsed name, first
                    // is the tab id and second is the Boolean stored in the result.
                    final Pair parseTabFileName = ThumbnailDecoder.parseTabFileName(tabFileNames[i]);
                    if (parseTabFileName == null) {
                        continue;
                    }
                    final int intValue = (Integer)parseTabFileName.first;
                    final TabModelOrchestrator modelOrchestrator = sharedCacheHolder.modelOrchestrator;
                    // The scan is aborted for each file while the orchestrator is missing or not
                    // started; the histogram records this for every parsed file. For example, with
                    // files for tabs 5 and 7 and tab 5 open, only 7 goes into the result.
                    boolean aborted = true;
                    if (modelOrchestrator != null && modelOrchestrator.started) {
                        aborted = false;
                    }
                    HistogramRecorder.recordBoolean("Tabs.TabStateCleanupAbortedByArchive", aborted);
                    if (aborted || sharedCacheHolder.getTab(intValue) != null || this.tabGroupIds.get(intValue)) {
                        continue;
                    }
                    result.put(intValue, (Boolean)parseTabFileName.second);
                }
            }
            // The callback always receives the result, even when it is empty, and it runs before
            // any archive removal.
            this.callback.onResult(result);
            if (this.storage.tabRemover != null) {
                if (this.archiveFileNames != null) {
                    final HashSet set = new HashSet();
                    final String[] archiveFileNames = this.archiveFileNames;
                    for (int length2 = archiveFileNames.length, j = 0; j < length2; ++j) {
                        final String s = archiveFileNames[j];
                        // Only the last extension is stripped, so 12.dat becomes 12; a name with
                        // no dot is parsed whole. Non-numeric results such as 12.a from 12.a.b
                        // throw and are ignored.
                        final int lastIndex = s.lastIndexOf(".");
                        String substring = s;
                        if (lastIndex != -1) {
                            substring = s.substring(0, lastIndex);
                        }
                        try {
                            final int tabId = Integer.parseInt(substring);
                            // Removing duplicate ids means 12.a and 12.b lead to one histogram
                            // sample and at most one removeTab call for tab 12.
                            if (!set.add(tabId)) {
                                continue;
                            }
                            final TabModelOrchestrator modelOrchestrator2 = sharedCacheHolder.modelOrchestrator;
                            boolean archiveAborted = true;
                            if (modelOrchestrator2 != null && modelOrchestrator2.started) {
                                archiveAborted = false;
                            }
                            HistogramRecorder.recordBoolean("Tabs.TabStateCleanupAbortedByArchive", archiveAborted);
                            boolean removable = true;
                            if (archiveAborted || sharedCacheHolder.getTab(tabId) != null || this.tabGroupIds.get(tabId)) {
                                removable = false;
                            }
                            if (!removable) {
                                continue;
                            }
                            this.storage.tabRemover.removeTab(tabId, false);
                        }
                        catch (NumberFormatException ex) {}
                    }
                }
            }
            // Clearing the pending marker under the shared lock is the last step of a completed
            // run.
            synchronized (TabStateStorage.LOCK) {
                TabStateStorage.sPendingCleanup = null;
            }
        }
    }

    @Override
    public final void onCancelled(final Object o) {
        // Cancellation clears the pending marker as well, the same way the completed path does.
        synchronized (TabStateStorage.LOCK) {
            TabStateStorage.sPendingCleanup = null;
        }
    }
}
