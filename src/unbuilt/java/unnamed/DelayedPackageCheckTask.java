/*
 * Polls whether a package is installed by reposting itself on the watcher's handler every
 * pollInterval. It stops once the package appears, the watcher stops running, or more than timeout
 * has passed since startTime. It then reports 6 if the package is installed, or -21 otherwise, to
 * the install callback.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.SystemClock;

public final class DelayedPackageCheckTask implements Runnable {
  public long startTime;
  public PackageInstallWatcher packageChecker;

  @Override
  public final void run() {
    PackageInstallWatcher checker = this.packageChecker;
    String packageName = checker.packageName;
    boolean isPackageInstalled = false;
    try {
      // getPackageInfo throws NameNotFoundException when the package is absent, which leaves
      // isPackageInstalled false.
      AppContextHolder.context.getPackageManager().getPackageInfo(packageName, 0);
      isPackageInstalled = true;
    } catch (PackageManager.NameNotFoundException unused) {
    }
    long currentDuration = SystemClock.elapsedRealtime() - this.startTime;
    long delayDuration = checker.timeout;
    boolean isDelayOver = currentDuration > delayDuration;
    // Polling continues only while all three conditions hold. With timeout 10000, 4000 elapsed, no
    // package and the watcher running, the task reposts itself.
    if (!isPackageInstalled && checker.isRunning && !isDelayOver) {
      PackageInstallWatcher checker2 = this.packageChecker;
      checker2.handler.postDelayed(this, checker2.pollInterval);
      return;
    }
    PackageInstallWatcher watcher = this.packageChecker;
    watcher.isRunning = false;
    InstallCallback sessionCallback = watcher.callbackHolder.callback;
    PackageInstallWatcher currentWatcher = sessionCallback.watcher;
    // Before the result is delivered, this stops the task of the watcher linked to the callback
    // and clears the callback's link to that watcher.
    DelayedPackageCheckTask delayedPackageCheckTask = currentWatcher.task;
    if (delayedPackageCheckTask != null) {
      delayedPackageCheckTask.packageChecker.isRunning = false;
      currentWatcher.task = null;
    }
    sessionCallback.watcher = null;
    int statusCode = isPackageInstalled ? 6 : -21;
    sessionCallback.onResult(statusCode, 0);
  }
}
