package unnamed;

import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.util.ArraySet;
import android.util.Log;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.FutureTask;

import org.chromium.base.task.TaskRunnerImpl;
import org.chromium.chrome.browser.tab.StorageLoadedData$LoadedTabState;
import org.chromium.chrome.browser.tab.TabState;

/**
 * Loads and saves per-tab state files under a directory owned by TabStorage. Shared preferences
 * map each file name to its tab id. Loads run as FutureTasks on the storage task runner, at most
 * one per TabKey, and are tracked in pendingTasks. saveTabState cancels a pending load for the
 * key, then either records and posts a save or deletes the file. Incognito loads run only when
 * stateDecoder is set.
 */
public final class TabStateCache {
    public TabStorage storage;
    public Sentinel stateDecoder;
    public ArrayMap pendingTasks;

    public TabStateCache() {
        super();
    }

    /**
     * Collects every preference value as a tab id. A value that is not an Integer throws
     * ClassCastException, a null value throws NullPointerException, and duplicate ids collapse
     * into one.
     */
    public final ArraySet getAllTabIds() {
        SharedPreferences prefs = storage.preferences;
        Map map = prefs.getAll();

        ArraySet set = new ArraySet(map.size());
        Iterator iter = map.values().iterator();

        while (iter.hasNext()) {
            Integer val = (Integer)iter.next();
            val.getClass();
            set.add(val);
        }

        return set;
    }

    public final void scheduleLoad(TabKey key) {
        boolean shouldSkip = false;
        // Incognito tabs are skipped when no decoder is set, because their state cannot be read
        // without it.
        if (key.incognito && this.stateDecoder == null) {
            shouldSkip = true;
        }

        ArrayMap tasks = this.pendingTasks;
        // A key that already has a pending task is not scheduled again.
        if (!shouldSkip && !tasks.containsKey(key)) {
            LoadTabStateTask task = new LoadTabStateTask();
            task.owner = this;
            task.key = key;
            FutureTask future = new FutureTask(task);
            // The future is registered before it is posted, so saveTabState can find and cancel it
            // even before it starts.
            tasks.put(key, future);

            TabStorage storage = this.storage;
            AccessibilityFlag runner = storage.taskRunner;
            ((TaskRunnerImpl)runner).y(future);
        }
    }

    public final StorageLoadedData$LoadedTabState loadTabState(TabKey key) {
        StorageLoadedData$LoadedTabState data = null;

        boolean incognito = key.incognito;
        String fileName = key.getFileName();

        TabStorage storage = this.storage;
        SharedPreferences prefs = storage.preferences;

        File f = storage.directory;

        String error = null;
        boolean missing = true;
        if (f.exists()) {
            missing = false;
        }
        // A directory that cannot be created is only logged; loading goes on and returns null
        // because the file will not exist.
        if (missing) {
            boolean created = f.mkdirs();
            if (!created) {
                error = "cr_tab_cache";
                String msg = "Failed to create tab cache directory: ".concat(String.valueOf(f));
                Log.e(error, msg);
            }
        }

        File stateFile = new File(f, fileName);
        boolean exists = stateFile.exists();

        if (exists) {
            int id = prefs.getInt(fileName, -1);
            // -1 is the default for a missing entry, so a file without a recorded id is never
            // read, and a stored id of -1 looks the same.
            if (id != -1) {
                TabState state = ThumbnailDecoder.readTabState(stateFile, incognito, this.stateDecoder);
                // A file that readTabState cannot turn into a TabState also yields null.
                if (state != null) {
                    data = new StorageLoadedData$LoadedTabState(id, state);
                }
            }
        }
        return data;
    }

    public final void saveTabState(TabKey key, int tabId, TabState state) {
        TabStorage storage = this.storage;
        ArrayMap m = this.pendingTasks;
        FutureTask fut = (FutureTask)m.remove(key);
        if (fut != null) {
            // cancel(false) stops a load that has not started and does not interrupt one that is
            // already running.
            boolean r = fut.cancel(false);
        }

        boolean incognito = key.incognito;
        String fileName = key.getFileName();
        // State with a null a field counts as empty, so the file is deleted instead of written.
        if (state != null && state.a != null) {
            SharedPreferences prefs = storage.preferences;
            // apply writes the preference asynchronously; the id mapping is queued before the file
            // save is posted.
            prefs.edit().putInt(fileName, tabId).apply();
            // The counter value at scheduling time is captured and passed to the task.
            int token = storage.counter.get();
            AccessibilityFlag flag = storage.taskRunner;
            SaveTabStateTask task = new SaveTabStateTask();
            task.owner = this;
            task.token = token;
            task.fileName = fileName;
            task.state = state;
            task.incognito = incognito;
            ((TaskRunnerImpl)flag).y(task);
        }
        else {
            storage.delete(fileName);
        }
    }
}
