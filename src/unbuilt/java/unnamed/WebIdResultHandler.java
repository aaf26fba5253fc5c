/*
 * Callback whose mode picks one of three result handlers. Mode 0 launches a web identity app by
 * package name or falls back, mode 1 posts an ActiveModeLaunchTask, and any other mode maps a
 * chosen index to a string for a wrapped callback. host and extra must hold the types that each
 * mode casts them to.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.ui.android.webid.data.NativeAppRequestOptions;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class WebIdResultHandler implements Callback {
    public final byte mode;
    public Object host;
    public Object extra;

    public WebIdResultHandler(byte mode) {
        this.mode = mode;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        int i = this.mode;
        if (i != 0) {
            Object hostObject = this.host;
            if (i == 1) {
                FedCmController controller = (FedCmController) hostObject;
                NativeAppRequestOptions nativeAppRequestOptions = (NativeAppRequestOptions) this.extra;
                String str = (String) obj;
                // getClass throws NullPointerException if controller is null, before any task is
                // built.
                controller.getClass();
                ActiveModeLaunchTask activeModeLaunchTask = new ActiveModeLaunchTask();
                activeModeLaunchTask.controller = controller;
                activeModeLaunchTask.packageName = str;
                activeModeLaunchTask.options = nativeAppRequestOptions;
                PostTask.c(7, activeModeLaunchTask);
                return;
            }
            Callback callback = (Callback) hostObject;
            List list = (List) this.extra;
            Integer num = (Integer) obj;
            // An index of -1 yields null; otherwise the list element is passed on, so index 2 of
            // ["a", "b", "c"] gives "c".
            callback.onResult(num.intValue() != -1 ? (String) list.get(num.intValue()) : null);
            return;
        }
        FedCmController controller2 = (FedCmController) this.host;
        GURL gurl = (GURL) this.extra;
        String packageName = (String) obj;
        // A null package name means there is no app to launch, so openFallback gets the URL
        // instead.
        if (packageName == null) {
            controller2.openFallback(gurl);
            return;
        }
        controller2.getClass();
        // The intent targets only packageName, as a browsable VIEW of the URL typed
        // application/web-identity+json.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setDataAndType(Uri.parse(gurl.k()), "application/web-identity+json");
        intent.setPackage(packageName);
        WindowAndroid windowAndroid = controller2.windowAndroid;
        FedCmResultHandler fedCmResultHandler = new FedCmResultHandler((byte) 0);
        fedCmResultHandler.controller = controller2;
        // appLaunched is set only when V reports success; otherwise the fallback runs.
        if (windowAndroid.V(intent, fedCmResultHandler, null)) {
            controller2.status.appLaunched = true;
        } else {
            controller2.openFallback(gurl);
        }
    }
}
