/*
 * Serializes the file list in the background and writes it into the app's "top_sites" directory.
 * The directory is created and cached on first use. An IOException is only logged. The callback
 * runs after the background step either way.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Saves top sites information in a file asynchronously.
 */
public final class SaveTopSitesTask extends AsyncTaskBase {
    public final List files;
    public final Runnable callback;

    public SaveTopSitesTask(List files, Runnable callback) {
        this.files = files;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground() {
        try {
            byte[] b = TopSitesStore.serialize(files);
            File filesDir;
            // The lock makes concurrent tasks share one cached directory instead of each resolving
            // it.
            synchronized (TopSitesStore.lock) {
                filesDir = TopSitesStore.cacheDir;
                if (filesDir == null) {
                    TopSitesStore.cacheDir = filesDir = AppContextHolder.context.getDir("top_sites", 0);
                }
            }
            TopSitesStore.write(filesDir, b);
        } catch (IOException e) {
            Log.e("cr_TopSites", "Fail to save file.");
        }
        return null;
    }

    /**
     * callback must really be a TopSitesCallback or this cast throws.
     */
    @Override
    public final void onPostExecute(Object object) {
        ((TopSitesCallback) callback).run();
    }
}
