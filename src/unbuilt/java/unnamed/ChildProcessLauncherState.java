/*
 * Plain mutable state for launching one child process, from identity and lifecycle flags to the
 * connection, thread, arguments and callbacks it uses. The static fields are shared by every
 * instance, not kept per launch.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.process_launcher.IChildProcessArgs;
import org.chromium.content.app.ContentChildProcessServiceDelegate;

public final class ChildProcessLauncherState {
    public static boolean loaded;
    public int pid;
    public String processName;
    public boolean started;
    public boolean bound;
    public static int pendingCount;
    public Object connection;
    public Object lock;
    public Thread thread;
    public IChildProcessArgs args;
    public Context context;
    public ChildCallbacks callbacks;
    public static long startTimeMs;
    public ContentChildProcessServiceDelegate serviceDelegate;
    public ProcessBinding binding;
    public ProcessListener listener;
}
