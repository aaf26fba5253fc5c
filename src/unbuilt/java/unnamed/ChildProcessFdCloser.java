/*
 * Listener tied to a ChildProcessLauncher. onSelected forwards the launcher's current connection
 * to its manager once that connection has a nonzero pid. closeFileDescriptors removes the
 * connection from the manager and then closes each descriptor passed to the child.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import org.chromium.base.process_launcher.IFileDescriptorInfo;

public final class
ChildProcessFdCloser
implements SelectionListener4 {
    /**
     * Must be set before either method runs; both dereference it.
     */
    public ChildProcessLauncher launcher;
    @Override
    public final void onCleared() {
    }
    @Override
    public final void onSelected(ChildConnection connection) {
        final ChildProcessLauncher launcher = this.launcher;
        final ChildConnection field = launcher.connection;
        // A null connection counts as pid 0, so nothing is forwarded before a process exists.
        final int n = field != null ? field.pid : 0;
        if (n != 0) {
            launcher.manager.onSelected(launcher.connection);
        }
    }
    public final void closeFileDescriptors() {
        final ChildProcessLauncher launcher = this.launcher;

        // Unlike onSelected, this requires a non-null connection.
        final ChildConnection field = launcher.connection;
        final int n = field.pid;

        final ChildConnectionManager manager = launcher.manager;
        manager.remove(field);

        final IFileDescriptorInfo[] fileDescriptors
                = launcher.fileDescriptors;
        int n2 = 0;
        // The try wraps the whole loop, so an IOException ends the loop at that descriptor and is
        // logged as a warning rather than thrown.
        try {
            while (n2 < fileDescriptors.length) {
                fileDescriptors[n2].V.close();
                ++n2;
            }
        } catch (IOException ex) {
            Log.w("cr_ChildProcLauncher", "Failed to close FD.", ex);
        }
    }
}
