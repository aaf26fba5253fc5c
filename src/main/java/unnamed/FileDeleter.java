/*
 * Runnable that deletes its fixed file when run, ignoring whether File.delete succeeded.
 */
package unnamed;

import java.io.File;

public final class FileDeleter implements Runnable {

    public final File file;

    public FileDeleter(File file) {
        this.file = file;
    }

    @Override
    public final void run() {
        this.file.delete();
    }
}
