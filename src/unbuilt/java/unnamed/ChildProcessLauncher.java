/*
 * Abstract base for launching child-process services. It holds the handler, the completion
 * runnable, the target package, service and process names, the isolation flag and a queue of
 * pending launches, while subclasses create and free the connections. A static helper checks that
 * the first numbered service is declared before use.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayDeque;

public abstract class ChildProcessLauncher {
    public final Handler handler;
    public final ProcessLauncherFactory launcherFactory = new ProcessLauncherFactory();
    public final boolean isolated;
    public final Runnable onFinished;
    public final ArrayDeque pendingLaunches = new ArrayDeque();
    public final String packageName;
    public final String serviceName;
    public static String[] serviceNames;
    public static boolean initialized;
    public final String processName;

    public ChildProcessLauncher(Handler handler, Runnable onFinished, String packageName, String serviceName,
            String processName, boolean isolated) {
        this.handler = handler;
        this.onFinished = onFinished;
        this.packageName = packageName;
        this.serviceName = serviceName;
        this.processName = processName;
        this.isolated = isolated;
    }

    /**
     * Reports a package other than the caller's own, then asks the package manager for the service
     * named serviceClassName plus "0"; e.g. a base name Service is looked up as Service0, and an
     * undeclared one throws NameNotFoundException.
     */
    public static void validateService(Context context, String packageName, String serviceClassName) throws PackageManager.NameNotFoundException {
        if (!packageName.equals(context.getPackageName())) {
            // Reporting does not stop the lookup that follows.
            PackageChecks.reportForeignPackage();
        }
        context.getPackageManager().getServiceInfo(new ComponentName(packageName, serviceClassName.concat("0")), 0);
    }

    public abstract ChildConnection createConnection(
            Context context, Bundle bundle, ConnectionCallback connectionCallback, int i);

    public abstract void freeConnection(ChildConnection childConnection);
}
