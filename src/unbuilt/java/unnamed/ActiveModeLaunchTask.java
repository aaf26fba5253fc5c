/*
 * Runnable that starts a FedCM active-mode view intent aimed at a given package, built from the
 * request options. It does nothing if the request has already finished. It fails the request with
 * 0 when no package name was given. Otherwise it hands the intent to the controller's window
 * together with a result handler bound to the controller. The request is also failed with 0 when
 * the window call returns false.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import org.chromium.chrome.browser.ui.android.webid.data.NativeAppRequestOptions;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class ActiveModeLaunchTask implements Runnable {

    public FedCmController owner;
    public String packageName;
    public NativeAppRequestOptions options;

    @Override
    public final void run() {
        FedCmController fedCmController = this.owner;
        String packageName = this.packageName;
        NativeAppRequestOptions nativeAppRequestOptions = this.options;
        RequestState requestState = fedCmController.requestState;
        // Checked first, so a settled request is neither failed again nor relaunched.
        if (requestState.finished) {
            return;
        }
        if (packageName == null) {
            requestState.fail(0);
            return;
        }
        GURL url = nativeAppRequestOptions.a;
        String rpOrigin = nativeAppRequestOptions.b;
        String assertionParams = nativeAppRequestOptions.c;
        String loginHint = nativeAppRequestOptions.d;
        String domainHint = nativeAppRequestOptions.e;
        Intent intent = new Intent("org.w3.fedcm.ACTION_ACTIVE_MODE_VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse(url.k()));
        intent.setPackage(packageName);
        intent.putExtra("org.w3.fedcm.RP_ORIGIN", rpOrigin);
        intent.putExtra("org.w3.fedcm.ASSERTION_PARAMS", assertionParams);
        // Empty hints are left out of the intent rather than sent as empty extras; a null hint
        // would throw here.
        if (!loginHint.isEmpty()) {
            intent.putExtra("org.w3.fedcm.LOGIN_HINT", loginHint);
        }
        if (!domainHint.isEmpty()) {
            intent.putExtra("org.w3.fedcm.DOMAIN_HINT", domainHint);
        }
        WindowAndroid windowAndroid = fedCmController.window;
        // The handler is tied back to the controller so it can act on the same request.
        FedCmResultHandler fedCmResultHandler = new FedCmResultHandler((byte) 1);
        fedCmResultHandler.controller = fedCmController;
        // On a true result nothing more is done here; false falls through to failing the request.
        if (windowAndroid.V(intent, fedCmResultHandler, null)) {
            return;
        }
        requestState.fail(0);
    }
}
