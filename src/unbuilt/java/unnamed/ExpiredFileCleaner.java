/*
 * Background task that deletes tab state files in the tab state directory, except names listed in
 * excludedNames, together with each file's ".new" and ".bak" companions. Both completion and
 * cancellation clear TabStateStorage.cleanupTask under cleanupLock.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class ExpiredFileCleaner extends AsyncTaskBase {
    public final TabStateStorage owner;
    public final ArrayList excludedNames;

    public ExpiredFileCleaner(TabStateStorage tabStateStorage, ArrayList arrayList) {
        Objects.requireNonNull(tabStateStorage);
        this.owner = tabStateStorage;
        this.excludedNames = arrayList;
    }

    @Override
    public final Object cleanStaleFiles() {
        // Nothing is deleted once the owning storage is destroyed; the task still returns null.
        if (!this.owner.destroyed) {
            File[] listFiles = TabStateDirectory.getDirectory().listFiles();
            // listFiles returns null when the directory is missing or cannot be read, which leaves
            // nothing to do.
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (TabStateFiles.isTabStateFile(file.getName()) && !this.excludedNames.contains(file.getName())
                            && TabStateFiles.isTabStateFile(file.getName())) {
                        // Holding TabStateFiles.lock keeps the three deletions for a name X (X,
                        // X.new and X.bak) together against other holders of that lock.
                        synchronized (TabStateFiles.lock) {
                            File newFile = new File(file.getPath() + ".new");
                            File backupFile = new File(file.getPath() + ".bak");
                            file.delete();
                            newFile.delete();
                            backupFile.delete();
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onCleanupFinished(Object obj) {
        Void result = (Void) obj;
        synchronized (TabStateStorage.cleanupLock) {
            TabStateStorage.cleanupTask = null;
        }
    }

    @Override
    public final void onCleanupCancelled(Object obj) {
        Void result = (Void) obj;
        synchronized (TabStateStorage.cleanupLock) {
            TabStateStorage.cleanupTask = null;
        }
    }
}
