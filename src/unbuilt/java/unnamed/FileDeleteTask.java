/*
 * Runnable that passes the holder's file with FileUtils.a to FileUtils.d, and skips a file that
 * does not exist.
 */
package unnamed;

import java.io.File;

import org.chromium.base.FileUtils;

public final class FileDeleteTask implements Runnable {
    public FileHolder fileHolder;

    @Override
    public final void run() {
        File file = this.fileHolder.file;
        if (file.exists()) FileUtils.d(file, FileUtils.a);
    }
}
