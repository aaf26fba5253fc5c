/*
 * Locates download directories and answers path-membership questions through PathUtils. Instances
 * keep loading state, a cached directory list and a queue of callbacks. postOrQueue either queues
 * a callback and starts a single DownloadLocationsTask, or posts straight away using the cached
 * directories.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.base.ContentUriUtils;
import org.chromium.base.PathUtils;
import org.chromium.base.task.PostTask;

public final class DownloadDirectoryUtils {
    public boolean isLoading;
    public boolean destroyed;
    public DownloadLocationsTask downloader;
    public ArrayList directories;
    public String path;
    public ArrayList pendingCallbacks;

    public DownloadDirectoryUtils() {
        super();
    }

    /**
     * Returns null when PathUtils reports an empty path. The result of mkdirs is ignored, so the
     * returned File may not exist, and a SecurityException is logged rather than thrown.
     */
    public static File ensureDownloadsDirectory() {
        File file;
        String downloadsDirectory = PathUtils.getDownloadsDirectory();
        if (TextUtils.isEmpty(downloadsDirectory)) {
            file = null;
        } else {
            file = new File(downloadsDirectory);
            if (!file.exists()) {
                try {
                    file.mkdirs();
                }
                catch (SecurityException securityException) {
                    Log.e("cr_DownloadDirectory", "Exception when creating download directory.", securityException);
                }
            }
        }
        return file;
    }

    public static ListPair getDirectoryLocations() {
        ArrayList arrayList = new ArrayList();
        String[] stringArray = PathUtils.getAllPrivateDownloadsDirectories();
        // Starts at index 1, so the first private directory is skipped: a three-entry array yields
        // two Files.
        for (int i = 1; i < stringArray.length; ++i) {
            arrayList.add(new File(stringArray[i]));
        }
        ArrayList<File> arrayList2 = new ArrayList<>();
        // On Q and below, the external-volume list in the pair is null rather than empty.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            for (String str : PathUtils.getExternalDownloadVolumesNames()) {
                arrayList2.add(new File(str));
            }
            ListPair listPair = new ListPair(arrayList2, arrayList);
            return listPair;
        }
        ListPair locationsPair = new ListPair(null, arrayList);
        return locationsPair;
    }

    /**
     * Prefix match: true if the string starts with any private downloads path after the first, or,
     * on R and above, with any external download volume name.
     */
    public static boolean isInDownloadDirectory(String string) {
        boolean bl = ContentUriUtils.d(string);
        boolean bl2 = false;
        // ContentUriUtils.d is consulted before the null check and short-circuits to false.
        if (bl) return false;
        if (string == null) {
            return false;
        }

        String[] allDownloadsDirectoryPaths = PathUtils.getAllPrivateDownloadsDirectories();
        for (int i = 1; i < allDownloadsDirectoryPaths.length; i++) {
            if (string.startsWith(allDownloadsDirectoryPaths[i])) {
                return true;
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return bl2;
        }

        String[] externalDownloadVolumePaths = PathUtils.getExternalDownloadVolumesNames();
        for (String downloadVolumePath : externalDownloadVolumePaths) {
            if (string.startsWith(downloadVolumePath)) {
                return true;
            }
        }

        return false;
    }
    /**
     * Queues the callback when destroyed or not loading. The downloader null check ensures only
     * one DownloadLocationsTask is started however many callbacks queue. Otherwise PostTask.c
     * receives 7 and the callback's t result for the cached directories.
     */
    public final void postOrQueue(Callback directoryCallbacks) {
        if (this.destroyed || !this.isLoading) {
            this.pendingCallbacks.add(directoryCallbacks);
            if (this.downloader != null) return;
            this.downloader = new DownloadLocationsTask(this, new DirectoryCallbacks());
            this.downloader.execute(AsyncTaskBase.executor);
            return;
        }
        PostTask.c(7, directoryCallbacks.t(this.directories));
    }
}
