/*
 * Reacts to finished tab navigations. Code -21 calls tab.C() if a cancel is pending. Codes -111
 * and -105 show one alert: it cannot be dismissed by touching outside it, its positive button gets
 * a FinishTaskClickListener bound to the activity, and a NetworkReloadObserver holding the tab is
 * passed to NetworkChangeNotifier.a. Code 0 cancels any dialog still held. dialogShown limits this
 * to one alert while it stays true.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.net.NetworkChangeNotifier;

public final class NavigationDialogController implements TabObserver3 {
    public Activity activity;
    public boolean pendingCancel;
    public ResultHolder11 dialogHolder;
    public boolean dialogShown;

    @Override
    public final void onNavigationFinished(Tab tab, NavigationHandle navigation) {
        int errorCode = navigation.n;
        // Code -21 returns before any dialog handling, so it neither shows nor cancels a dialog;
        // clearing pendingCancel makes tab.C() run only once per request.
        if (errorCode == -21) {
            if (this.pendingCancel) {
                tab.C();
                this.pendingCancel = false;
            }
            return;
        }
        String message = null;
        // Any other non-zero code gets no message, so no dialog is shown, and the method returns
        // without cancelling an existing dialog.
        if (errorCode != 0) {
            Context context = AppContextHolder.applicationContext;
            if (errorCode == -111) {
                message = context.getString(2132022922);
            } else if (errorCode == -105) {
                message = context.getString(2132022915);
            }
            if (message != null && !this.dialogShown) {
                this.dialogShown = true;
                NetworkReloadObserver observer = new NetworkReloadObserver();
                observer.tab = tab;
                observer.controller = this;
                NetworkChangeNotifier.a(observer);
                // The holder is stored on the controller so that a later code-0 navigation can
                // find and cancel this dialog.
                ResultHolder11 holder = new ResultHolder11();
                this.dialogHolder = holder;
                Activity activity = this.activity;
                AlertBuilder builder = new AlertBuilder(activity, 2132084814);
                builder.params.message = message;
                FinishTaskClickListener listener = new FinishTaskClickListener();
                listener.activity = activity;
                builder.setPositiveButton(2132020765, listener);
                holder.owner = builder.create();
                // Touches outside the dialog do not close it; only its button or a cancel() call
                // does.
                holder.owner.setCanceledOnTouchOutside(false);
                holder.owner.show();
            }
            return;
        }
        // Only code 0 reaches here: the stored dialog is cancelled and the reference cleared,
        // while dialogShown stays true.
        ResultHolder11 holder = this.dialogHolder;
        if (holder != null) {
            Dialog dialog = holder.owner;
            if (dialog != null) {
                dialog.cancel();
            }
            this.dialogHolder = null;
        }
    }
}
