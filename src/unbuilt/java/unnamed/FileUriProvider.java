/*
 * Keeps one process-wide UriProvider in a static field and resolves file URIs through it, reading
 * the field under a shared lock.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public abstract class FileUriProvider {
    public static final Object lock;
    public static UriProvider provider;

    static {
        Object obj;
        obj = new Object();
        lock = obj;
    }

    /**
     * Returns null when no provider has been set.
     */
    public static Uri getUriForFile(File file) {
        Uri result;
        synchronized (lock) {
            UriProvider provider = FileUriProvider.provider;
            result = provider != null ? provider.getUriForFile(file) : null;
        }
        return result;
    }
}
