/*
 * Scans a directory of open descriptor entries, reads each descriptor's sync-fence signal time,
 * tracks those older than 3000 by FenceFdMonitor.millisSince and force-closes surplus ones once
 * more than 100 are tracked. Each run then reposts itself on the monitor's job thread after 1000
 * ms or, when stopped with a stop requested, quits that thread, and finally drains the monitor's
 * pending callbacks. All state used here lives on the FenceFdMonitor.
 */
package unnamed;

import android.util.Log;

import androidx.hardware.SyncFenceBindings;
import androidx.hardware.SyncFenceBindings$Companion;

import java.io.File;
import java.util.ArrayList;

public final class FileDescriptorLeakCheck implements Runnable {
    public FenceFdMonitor monitor;

    @Override
    public final void run() {
        FenceFdMonitor fdMonitor = monitor;
        // listFiles returns null if the directory cannot be read; the scan is then skipped but
        // rescheduling and callbacks still run.
        File[] listFiles = fdMonitor.fdDirectory.listFiles();
        int length = 0;
        if (listFiles != null) {
            for (File file : listFiles) {
                try {
                    // Each entry name is taken as a descriptor number, e.g. "42" checks fd 42; a
                    // non-numeric name falls to the catch below and is only logged.
                    int parseInt = Integer.parseInt(file.getName());
                    long signalTime = SyncFenceBindings.a.nGetSignalTime(parseInt);
                    if (FenceFdMonitor.millisSince(signalTime) > 3000L) {
                        ArrayList arrayList = fdMonitor.staleFds;
                        StaleFd staleFd = new StaleFd();
                        staleFd.fd = parseInt;
                        staleFd.signalTime = signalTime;
                        arrayList.add(staleFd);
                        // Caps the list at 100: it is sorted with DescendingLongComparator and
                        // entries are taken off the end until 100 remain, so 103 entries lose the
                        // last three after sorting.
                        if (fdMonitor.staleFds.size() > 100) {
                            ArrayList arrayList2 = fdMonitor.staleFds;
                            if (arrayList2.size() > 1) {
                                ListSorter.sortList(arrayList2, new DescendingLongComparator());
                            }
                            while (arrayList2.size() > 100) {
                                StaleFd oldest = (StaleFd) ListUtilsKt.removeLast(arrayList2);
                                try {
                                    int i = oldest.fd;
                                    SyncFenceBindings$Companion syncFenceBindings$Companion = SyncFenceBindings.a;
                                    // The signal time is read again, so a dropped entry is
                                    // force-closed only if still stale; any Throwable is swallowed
                                    // so one failed close does not stop the trim.
                                    if (FenceFdMonitor.millisSince(syncFenceBindings$Companion.nGetSignalTime(i)) > 3000L) {
                                        syncFenceBindings$Companion.nForceClose(i);
                                    }
                                } catch (Throwable unused) {
                                }
                            }
                        }
                    }
                } catch (NumberFormatException unused2) {
                    Log.w("FileDescriptorMonitor", "Unable to parse fd value from name " + file.getName());
                }
            }
        }
        // While running the task reposts itself every 1000 ms; once stopped with a stop requested,
        // the thread is quit a single time, guarded by isQuit.
        if (fdMonitor.isRunning.get()) {
            JobThread jobThread = fdMonitor.jobThread;
            if (!jobThread.isQuit) {
                jobThread.handler.postDelayed(fdMonitor.checkTask, 1000L);
            }
        } else if (fdMonitor.isStopRequested.get()) {
            JobThread jobThread2 = fdMonitor.jobThread;
            if (!jobThread2.isQuit) {
                jobThread2.handlerThread.quit();
                jobThread2.isQuit = true;
            }
        }
        // Only callbacks present when size is read are invoked, yet the whole list is cleared
        // afterwards, all under the list's lock.
        synchronized (fdMonitor.pendingCallbacks) {
            ArrayList arrayList3 = fdMonitor.pendingCallbacks;
            int size = arrayList3.size();
            while (length < size) {
                Object obj = arrayList3.get(length);
                length++;
                ((Supplier2) obj).invoke();
            }
            fdMonitor.pendingCallbacks.clear();
        }
    }
}
