/*
 * Background task that collects download locations and hands them to the location manager. The
 * downloads directory is entry type 0, each other non-null directory is type 1, and type 2 marks a
 * missing downloads directory. When the task completes, the list is stored on the manager and
 * every pending callback gets it.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import org.chromium.base.Callback;

public final class DownloadLocationsTask extends AsyncTaskBase {
    public final DownloadDirectoryUtils locationManager;
    public final DirectoryCallbacks directoryProvider;

    public DownloadLocationsTask(DownloadDirectoryUtils downloadDirectoryProvider, DirectoryCallbacks directoryProvider) {
        this.locationManager = downloadDirectoryProvider;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public final Object doInBackground() {
        ArrayList directories = new ArrayList();
        Object directoryProvider = this.directoryProvider;
        // Fails with NullPointerException here if directoryProvider is null.
        directoryProvider.getClass();
        File downloadDirectory = DownloadDirectoryUtils.ensureDownloadsDirectory();
        if (downloadDirectory == null) {
            // Without a downloads directory only this placeholder with null path and zero sizes is
            // returned; no other directories are checked.
            directories.add(new EventRecord2(2, null, 0L, 0L));
        } else {
            directories.add(new EventRecord2(0, downloadDirectory.getAbsolutePath(), downloadDirectory.getUsableSpace(), downloadDirectory.getTotalSpace()));
            DownloadDirectoryUtils provider2 = this.locationManager;
            provider2.getClass();
            HistogramRecorder.recordEnumeration(0, 3, "MobileDownload.Location.DirectoryType");
            // Caches the external storage root path on the manager.
            provider2.path = Environment.getExternalStorageDirectory().getAbsolutePath();
            ListPair oldAndNewLocations = DownloadDirectoryUtils.getDirectoryLocations();
            boolean gotNonNull = false;
            // Above Android Q the first list of the pair is used, otherwise the second.
            ArrayList allDirs = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? oldAndNewLocations.first : oldAndNewLocations.second;
            if (!allDirs.isEmpty()) {
                int size = allDirs.size();
                int i = 0;
                while (i < size) {
                    File directory = (File) allDirs.get(i);
                    i++;
                    if (directory != null) {
                        directories.add(new EventRecord2(1, directory.getAbsolutePath(), directory.getUsableSpace(), directory.getTotalSpace()));
                        gotNonNull = true;
                    }
                }
                // Bucket 1 is recorded once, and only if at least one non-null directory was
                // added.
                if (gotNonNull) {
                    HistogramRecorder.recordEnumeration(1, 3, "MobileDownload.Location.DirectoryType");
                }
            }
        }

        return directories;
    }

    @Override
    public final void onPostExecute(Object directories) {
        DownloadDirectoryUtils manager = this.locationManager;
        manager.directories = (ArrayList) directories;
        manager.isLoading = true;
        manager.destroyed = false;
        ArrayList callbacks = manager.pendingCallbacks;
        int size = callbacks.size();
        int i = 0;

        while (i < size) {
            Callback callback = (Callback) callbacks.get(i);
            i++;
            // Every callback receives the same list object stored on the manager.
            callback.onResult(manager.directories);
        }

        // Clearing afterwards makes each pending callback run once; the downloader reference is
        // then dropped.
        callbacks.clear();
        manager.downloader = null;
    }
}
