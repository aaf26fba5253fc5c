/*
 * Routes one asynchronous result to a shared WebIdUtils controller; resultType, fixed at
 * construction, decides how result is cast and handled. Type 0 expects a View, types 1 to 3 a
 * ProviderResponse, and any other type an Integer code. Types 1 to 3 act only while the controller
 * reports isActive. Type 1 can move the controller into state 7, which changes how a later type 1
 * result is handled.
 */
package unnamed;

import J.N;

import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ui.android.webid.AccountSelectionBridge;
import org.chromium.chrome.browser.ui.android.webid.data.Account;
import org.chromium.chrome.browser.ui.android.webid.data.IdentityProviderMetadata;
import org.chromium.url.GURL;
import org.solvitra.JniRawPtr;

public final class WebIdResultCallback implements Callback {
    public final byte resultType;
    public WebIdUtils controller;

    public WebIdResultCallback(byte type) {
        this.resultType = type;
    }

    @Override
    public final void onResult(Object result) {
        byte type = this.resultType;
        if (type != 0) {
            if (type != 1) {
                WebIdUtils webIdUtils = this.controller;
                if (type != 2) {
                    // Type 3 reads nothing from the response and finishes with code 4 only while
                    // the controller is active.
                    if (type == 3) {
                        ProviderResponse baseResponse = (ProviderResponse) result;
                        if (webIdUtils.isActive()) {
                            webIdUtils.finish(4);
                        }
                        return;
                    }
                    Integer intResult = (Integer) result;
                    int intVal = intResult;
                    // Code 1 finishes with 4 when the controller is active, code 2 dismisses the
                    // dialog, and any other code finishes with 0.
                    if (intVal != 1) {
                        if (intVal == 2) {
                            webIdUtils.dismissDialog();
                            return;
                        }
                        webIdUtils.finish(0);
                        return;
                    }
                    if (webIdUtils.isActive()) {
                        webIdUtils.finish(4);
                        return;
                    }
                    return;
                }
                ProviderResponse structureResponse = (ProviderResponse) result;
                if (webIdUtils.isActive()) {
                    int state = webIdUtils.state;
                    // State 4 is cleared first, by marking it dismissed, zeroing retryCount and
                    // calling resetState, before phase 2 is entered.
                    if (state == 4) {
                        webIdUtils.dismissed = true;
                        webIdUtils.retryCount = 0;
                        webIdUtils.resetState();
                    }
                    webIdUtils.setPhase(2);
                    AccountSelectionBridge bridge = webIdUtils.bridge;
                    IdentityProviderMetadata metadata = structureResponse.metadata;
                    GURL termsUrl = metadata.d;
                    GURL privacyUrl = metadata.e;

                    // Pass both identity provider URLs to the native side
                    JniRawPtr ptr = bridge.a;
                    // Without a native pointer the two provider URLs are dropped.
                    if (ptr != null) {
                        N.VJOO(39, NativePointers.getRawPointer(ptr), termsUrl, privacyUrl);
                    }
                }
                return;
            }
            WebIdUtils controller = this.controller;
            ProviderResponse sdJwtResponse = (ProviderResponse) result;
            if (controller.isActive()) {
                // Phase returns to 0 even for a closed controller, which then does nothing more.
                controller.setPhase(0);
                if (controller.isClosed) {
                    return;
                }
                Account currentAccount = controller.currentAccount;
                Account newAccount = sdJwtResponse.account;
                controller.currentAccount = newAccount;

                // The new account is taken directly when loginMode 1 already had an account, when
                // state is already 7, or when newAccount.k is empty.
                if ((controller.loginMode == 1 && currentAccount != null) || controller.state == 7 || newAccount.k.length == 0) {
                    controller.bridge.a(newAccount);
                    controller.onAccountChosen(controller.currentAccount);
                }
                else if (controller.loginMode == 0) {
                    // Setting state 7 makes a later type 1 result take the direct branch above.
                    // The account is shown alone with an empty second list, and selection is shown
                    // only if showAccounts returns true.
                    controller.state = 7;
                    List accounts = Arrays.asList(newAccount);
                    List emptyList = Collections.emptyList();
                    boolean success = controller.showAccounts(accounts, emptyList, false);
                    if (success) {
                        controller.showAccountSelection();
                    }
                } else {
                    // Reached when none of the direct conditions hold and loginMode is not 0.
                    controller.showFallback(null);
                }
                return;
            }
            return;
        }

        WebIdUtils controller = this.controller;
        View anchorView = (View) result;
        // Only the first View delivered becomes the anchor; later ones are ignored.
        if (controller.anchorView == null) {
            controller.anchorView = anchorView;
        }
    }
}
