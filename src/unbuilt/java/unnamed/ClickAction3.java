/*
 * Click listener that branches on its kind. Kind 0 runs target as a ModeRunnable2. Any other kind
 * treats target as a ClickHost: if the host's tab is initialized, has web contents and has a URL
 * that is not excluded, it launches that tab with a permission result built from the host's
 * pending prompt, then clears the prompt and resets the host to state 0. target must be set before
 * a click and must match the kind, or the cast throws.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.tab.Tab;

public final class ClickAction3 implements View.OnClickListener {
    public final byte kind;
    public Object target;

    public ClickAction3(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Object o = this.target;
        if (this.kind == 0) {
            ModeRunnable2 modeRunnable = (ModeRunnable2) ((Runnable) o);
            modeRunnable.run();
        }
        else {
            ClickHost clickHost  = (ClickHost) o;
            TabInterface tab = clickHost.tabHolder;
            // The checks short-circuit in order, so getTab is called only for an initialized tab
            // and the URL is checked only when web contents exist.
            if (tab.isInitialized() && tab.getTab().getWebContents() != null && !TabUrlFilter.isExcluded(tab.getUrl())) {
                Tab unwrapTab = tab.getTab();
                TabLauncher browserIntentDispatcher = clickHost.tabLauncher;
                BluetoothPermissionPrompt permissionPrompt = clickHost.permissionPrompt;
                int permissionType = permissionPrompt.permissionType;
                PermissionResult result;
                // A permission type of -1 means nothing is pending and leaves result null;
                // otherwise the result's flag copies waitingForTab.
                if (permissionType != -1) {
                    if (permissionPrompt.waitingForTab) {
                        result = new PermissionResult(permissionType, true);
                    }
                    else {
                        result = new PermissionResult(permissionType, false);
                    }
                }
                else {
                    result = null;
                }

                if (result == null) {
                    result = PermissionResult.createDefault();
                }

                browserIntentDispatcher.launch(unwrapTab, result);

                // The prompt is cleared only after launch has consumed it, so the next click
                // starts with no pending type.
                permissionPrompt.permissionType = -1;
                permissionPrompt.waitingForTab = false;
                permissionPrompt.webContents = null;

                if (permissionPrompt.timeoutRunnable != null) {
                    permissionPrompt.handler.removeCallbacks(permissionPrompt.timeoutRunnable);
                    permissionPrompt.timeoutRunnable = null;
                }

                // A null token removes every callback and message posted to the host's handler.
                clickHost.handler.removeCallbacksAndMessages(null);
                clickHost.setState(0);
            }
        }
    }
}
