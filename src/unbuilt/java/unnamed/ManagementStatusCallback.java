/*
 * Continues a sign-in once the account's managed status is known. Unmanaged accounts go straight
 * to the signin manager with a new task. Managed accounts first get a management notice. The
 * notice is either the newer notice display or a dialog, chosen by a feature flag, and the
 * dialog-shown time is recorded.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.base.AccountInfo;

public final class ManagementStatusCallback implements Callback {
   public AccountInfo accountInfo;
   public SigninManager signinManager;
   public SigninTimingTracker timing;
   public int requestId;
   public TaskOwner listener;
   public Context context;
   public ControllerHandle dialogHelper;
   public SigninStateObserver noticeDisplay;

    @Override
    public final void onResult(Object result) {
        AccountInfo account = this.accountInfo;
        SigninManager manager = this.signinManager;
        SigninTimingTracker timer = this.timing;
        int flags = this.requestId;
        TaskOwner owner = this.listener;
        Context context = this.context;
        ControllerHandle dialogHelper = this.dialogHelper;
        SigninStateObserver noticeDisplay = this.noticeDisplay;
        // A null result throws when unboxed by the check below.
        Boolean isManaged = (Boolean) result;
        // Recorded before branching, so both paths log this timing event.
        timer.recordEvent("ManagementStatusLoaded");
        if (!isManaged) {
            ModeTrackingTask task = new ModeTrackingTask(owner, (byte) 1);
            // Event 1 marks the unmanaged path and event 3 the managed one.
            SigninEventsLogger.logEvent(1);
            manager.i(account, flags, task);
        } else {
            ManagementAcceptedHandler acceptedHandler = new ManagementAcceptedHandler(owner, manager);
            FeatureFlagProvider flagProvider = FeatureMapHolder.instance;
            // Feature flag "AndroidNewManagementNotice" picks which notice is shown.
            boolean useNewNotice = FeatureFlags5.flagsInstance.isEnabled("AndroidNewManagementNotice");
            // Gathers timer, manager, account, flags, accepted handler and owner into the one
            // object given to whichever notice is shown.
            ManagementNoticeResult noticeResult = new ManagementNoticeResult();
            noticeResult.timer = timer;
            noticeResult.signinManager = manager;
            noticeResult.account = account;
            noticeResult.signinFlags = flags;
            noticeResult.listener = acceptedHandler;
            noticeResult.dialogDelegate = owner;
            SigninEventsLogger.logEvent(3);
            if (useNewNotice) {
                noticeDisplay.onAccountInfoChanged(account, noticeResult);
            } else {
                // The dialog also receives manager.s applied to the account's b value.
                new ManagementNoticeDialog(context, dialogHelper, noticeResult, manager.s(account.b));
            }

            // Set after either notice path in milliseconds since boot, so the timer can measure
            // from when the notice was requested.
            timer.dialogShownTime = SystemClock.elapsedRealtime();
        }

    }
}
