/*
 * Async task that measures the downloads directory, stores the result on a DiskSpaceMonitor and
 * then asks the monitor to refresh.
 */
package unnamed;

import java.io.File;

public final class DiskSpaceTask extends AsyncTaskBase {
    public final DiskSpaceMonitor monitor;

    public DiskSpaceTask(DiskSpaceMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public final Object doInBackground() {
        File directory = DownloadDirectoryUtils.ensureDownloadsDirectory();
        // A missing directory yields null, and onPostExecute still stores that null on the
        // monitor.
        return directory == null ? null : new EventRecord2("", directory.getAbsolutePath(), directory.getUsableSpace(), directory.getTotalSpace(), 0);
    }

    @Override
    public final void onPostExecute(Object result) {
        EventRecord2 record = (EventRecord2) result;
        DiskSpaceMonitor monitor = this.monitor;
        // The record is stored before refresh so that the refresh sees the new value.
        monitor.storageInfo = record;
        monitor.refresh();
    }
}
