/*
 * One Callback class whose kind byte picks one of three unrelated handlers, each casting payload
 * and result to its own types. Kind 0 refreshes a pending tab-model property and then forwards a
 * view click. Kind 1 stores a reauth controller on a pane and registers the pane's observer once.
 * Any other kind tracks a boolean toward a completion.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class MultiTypeCallback implements Callback {
    public Object payload;
    public final byte kind;

    public MultiTypeCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        // If kind, payload and result do not match, the casts throw ClassCastException.
        byte type = kind;
        Object target = payload;
        if (type != 0) {
            if (type != 1) {
                PendingCompletion pending = (PendingCompletion) target;
                Boolean flag = (Boolean) result;
                // While not finished, a true result, or any result after a false one, is only
                // stored. Completion runs once finished, or on false after true; e.g. true then
                // false makes the second call notify the listener and post the task.
                if (!pending.finished && (flag || !pending.lastValue)) {
                    pending.lastValue = flag;
                } else {
                    oni listener = pending.listener;
                    if (listener != null) {
                        listener.onComplete(pending.token);
                    }
                    if (pending.finished) {
                        ((ResetRunnable3) pending.directTask).run();
                    } else {
                        // Unfinished completions go through PostTask with 7 instead of running
                        // inline.
                        PostTask.c(7, pending.postedTask);
                    }
                }
            } else {
                IncognitoTabSwitcherPane pane = (IncognitoTabSwitcherPane) target;
                ReauthController reauth = pane.incognitoController = (ReauthController) result;
                TabModelSelectionObserver observer = pane.tabModelObserver;
                ArrayList list = reauth.pendingItems;
                // The contains check keeps repeated results from adding the observer twice.
                if (!list.contains(observer)) {
                    list.add(observer);
                }
            }
        } else {
            TabView tabView = (IncognitoTabSwitcherPane) target;
            View view = (View) result;
            TabActivityComponent component = tabView.getActivityComponent();
            if (component != null) {
                PropertyController controller = component.host.controller;
                // The refresh runs only when flagged and then clears the flag, so later clicks
                // skip it.
                if (controller.pendingRefresh) {
                    controller.owner.getClass();
                    controller.refresh((TabModel) controller.modelSupplier.get());
                    controller.pendingRefresh = false;
                }
            }
            ((ClickCallback) tabView.clickListener).onClick(view);
        }
    }
}
