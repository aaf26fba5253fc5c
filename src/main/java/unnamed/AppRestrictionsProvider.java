/*
 * Reads the app's managed restrictions from UserManager and hands them to the base class, and
 * starts a registration task together with a cancellation timeout. fetchRestrictions does the read
 * synchronously on the calling thread and then delivers the result. scheduleTimeout posts a
 * registrar task with no delay and a CancellationTimeout 15 seconds later, and both share one
 * AtomicBoolean, so each can see what the other has recorded.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.UserManager;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.base.task.PostTask;

public final class AppRestrictionsProvider extends RestrictionsProviderBase {
  public Context context;
  public ReceiverAdapter callback;
  public AccessibilityFlag taskRunner;
  public UserManager userManager;

  public AppRestrictionsProvider(Context context) {
    this.context = context;
    this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    this.taskRunner = PostTask.a(5);
    // The adapter keeps a reference to this provider, and it receives that reference before the
    // constructor has finished.
    this.callback = new ReceiverAdapter(this);
  }

  @Override
  public final void fetchRestrictions() {
    // Disk reads are allowed only around the UserManager call. The previous policy is restored
    // before delivery, so later work runs under the usual checks again.
    StrictMode.ThreadPolicy allowedPolicy = StrictMode.allowThreadDiskReads();
    String packageName = this.context.getPackageName();
    Bundle appRestrictions = getAppRestrictions(this.userManager, packageName);
    StrictMode.setThreadPolicy(allowedPolicy);
    deliverRestrictions(appRestrictions);
  }

  @Override
  public final void scheduleTimeout() {
    AtomicBoolean canceled = new AtomicBoolean(false);
    PolicyReceiverRegistrar task = new PolicyReceiverRegistrar();
    task.callback = this;
    task.registered = canceled;
    this.taskRunner.postDelayed(task, 0L);
    // The timeout gets the same AtomicBoolean that the registrar task was given.
    CancellationTimeout policyReceiverRegistrar = new CancellationTimeout((byte) 0);
    policyReceiverRegistrar.flag = canceled;
    // 15000 ms delays the timeout by 15 seconds from scheduling.
    PostTask.b(7, policyReceiverRegistrar, 15000L);
  }


  public static Bundle getAppRestrictions(UserManager userManager, String packageName) {
    try {
      Bundle applicationRestrictions = userManager.getApplicationRestrictions(packageName);
      Log.i("cr_AppResProvider", "#getApplicationRestrictionsFromUserManager() " + applicationRestrictions);
      return applicationRestrictions;

    } catch (SecurityException e) {
      Log.i("cr_AppResProvider", "#getApplicationRestrictionsFromUserManager() " + e.getMessage());

    }
    return new Bundle();
  }
}
