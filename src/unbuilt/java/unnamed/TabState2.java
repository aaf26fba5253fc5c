package unnamed;

import android.util.Log;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab_ui.TabContentManager;

/**
 * Tab thumbnail provider whose own tab data are mostly fixed: no title, never selected or closing,
 * and a URL formatted from its id. Thumbnail capture uses one static task shared by all instances;
 * starting a capture or calling refresh cancels the current capture task under a static lock.
 * isTabShown starts a load task on the executor it is given, and clear waits for that task.
 * getThumbnailFile creates a shared custom tabs state directory on first use.
 */
public final class TabState2 implements TabThumbnailProvider {
    public boolean flagB;
    public int id;
    /**
     * Guards sharedTask for all instances; the directory code uses a separate lock.
     */
    public static final Object lock = new Object();
    public boolean destroyed;
    /**
     * All instances share this single reference, so only the latest capture task is tracked.
     */
    public static AsyncTaskBase sharedTask;

    public AccessibilityFlag flagD;
    public AsyncTaskBase task;

    public TabState2() {
    }

    @Override
    public void setIncognito(boolean incognito) {
    }

    @Override
    public void setTabContentManager(TabContentManager contentManager) {
    }

    @Override
    public void clear() {
        // Blocks the calling thread until the latest load task ends. Failures and interrupts are
        // swallowed, and after an interrupt the thread's interrupt flag remains cleared.
        AsyncTaskBase pendingTask = this.task;
        if(pendingTask != null) {
            try {
                pendingTask.get();
            } catch (ExecutionException | InterruptedException e) {
            }
        }

    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void destroy() {
        // Only sets the flag; running tasks are not cancelled here.
        this.destroyed = true;
    }

    @Override
    public String getUrl() {
        // Example: id 42 passes the text "42" to the formatter.
        return TabIdFormatter.format(Integer.toString(this.id));
    }

    @Override
    public File getThumbnailFile() {
        synchronized (CustomTabsStateDirectory.LOCK) {
            // Creation happens once, under the directory lock. If mkdirs fails, an error is logged
            // but the File is still cached and returned.
            if (CustomTabsStateDirectory.directory == null) {
                CustomTabsStateDirectory.directory = new File(TabStateRoot.baseDirectory,
                        "custom_tabs");
                if (!CustomTabsStateDirectory.directory.exists() && !CustomTabsStateDirectory.directory.mkdirs()) {
                    Log.e("cr_tabpersistence",
                            String.format(Locale.US, "Failed to create state folder: %s",
                                    new Object[]{
                                            CustomTabsStateDirectory.directory}));
                }
            }
        }

        // Every instance receives the same shared directory, not a file for its own tab.
        return CustomTabsStateDirectory.directory;
    }

    @Override
    public void captureThumbnail(Callback thumbnailCallback) {
        synchronized(lock) {
            AsyncTaskBase previousTask = TabState2.sharedTask;
            if(previousTask != null) {
                // cancel(true) may interrupt the old task's thread, and the new task then replaces
                // it as sharedTask.
                previousTask.cancel(true);
            }

            (TabState2.sharedTask = new ThumbnailCaptureTask(this, thumbnailCallback)).executeOnExecutor(AsyncTaskBase.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void setPosition(int tabPosition) {
    }

    @Override
    public void refresh() {
        synchronized(lock) {
            AsyncTaskBase taskBase = TabState2.sharedTask;
            if(taskBase != null) {
                taskBase.cancel(true);
            }

        }
    }

    @Override
    public void attachTab(AccessibilityFlag listener) {
        this.flagD = listener;
    }

    @Override
    public boolean isClosing() {
        return false;
    }

    @Override
    public boolean isTabShown(AccessibilityFlag listener) {
        AsyncTaskBase loadTask = new TabStateLoadTask(this);
        loadTask.executeOnExecutor(listener);
        // Stored after execution starts, so clear waits only for the most recent load; the method
        // always returns true.
        this.task = loadTask;
        return true;
    }
}
