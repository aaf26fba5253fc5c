/*
 * Builds a three-element path array from the application context: index 0 is a private directory
 * named by PathUtils.c, index 1 the textures directory and index 2 the cache directory. The first
 * directory is limited to owner read, write and execute, and a chmod failure is only logged.
 */
package unnamed;

import android.content.Context;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import java.io.File;
import java.util.concurrent.Callable;

import org.chromium.base.PathUtils;

public final class PathSetupTask implements Callable {
    @Override
    public final Object call() {
        String[] strArr = new String[3];
        Context context = AppContextHolder.applicationContext;
        File dir = context.getDir(PathUtils.c, 0);
        File dir2 = context.getDir("textures", 0);
        File cacheDir = context.getCacheDir();
        // Index 2 stays null when the context has no cache directory.
        if (cacheDir != null) {
            strArr[2] = cacheDir.getPath();
        }
        String path = dir.getPath();
        strArr[0] = path;
        try {
            Os.chmod(path, OsConstants.S_IRWXU);
        } catch (Exception e) {
            Log.e("cr_PathUtils", "Failed to set permissions for path \"" + path + "\"");
        }
        strArr[1] = dir2.getPath();
        return strArr;
    }
}
