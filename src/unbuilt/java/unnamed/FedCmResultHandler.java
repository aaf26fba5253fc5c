/*
 * Turns the result of a FedCM Activity into a native call or a dismissal, branching on the type
 * byte given at construction. For type 0, an OK result reports the returned token, or makes a
 * tokenless call when there is none, and any other result dismisses; the Activity is then marked
 * as no longer showing. For any other type, a non-OK result or missing data dismisses; otherwise
 * the token is reported, or else an error code with its URL, and the dialog is dismissed only when
 * neither extra is present. Each native call is skipped while the bridge has no native pointer.
 */
package unnamed;

import J.N;
import android.app.Activity;

import android.content.Intent;

import org.chromium.url.GURL;
import org.solvitra.JniRawPtr;

/**
 * Handles the result of a FedCM Activity and reports it to the native side.
 */
public final class FedCmResultHandler implements ActivityResultListener {

    public final byte type;
    public FedCmController controller;

    public FedCmResultHandler(byte b) {
        type = b;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {

        FedCmController cc = controller;
        if (type == 0) {
            String token = (data != null) ? FlagUtil.getStringExtra(data,
                      "org.w3.fedcm.TOKEN") : null;
            if (resultCode == Activity.RESULT_OK) {
                if (token != null) {
                    if (cc.bridge.nativePtr != null) {
                        N.VJO(132, NativePointers.address(cc.bridge.nativePtr), token);
                    }
                } else {
                    if (cc.bridge.nativePtr != null) {
                        N.VJ(225, NativePointers.address(cc.bridge.nativePtr));
                    }
                }
            } else {
                cc.webIdUtils.dismiss(0);
            }
            // Reset once we're done with the Activity.
            WebIdUtils webIdUtils = cc.webIdUtils;
            webIdUtils.activityShowing = false;
            // finished is set only when the flow is in state 6 and was not already finished.
            if (!webIdUtils.finished && webIdUtils.state == 6) {
                webIdUtils.finished = true;
            }
        } else if (resultCode != Activity.RESULT_OK || data == null) {
            cc.webIdUtils.dismiss(0);
        } else {
            String token = FlagUtil.getStringExtra(data,
                      "org.w3.fedcm.TOKEN");
            if (token != null) {
                if (cc.bridge.nativePtr != null) {
                    N.VJO(132, NativePointers.address(cc.bridge.nativePtr), token);
                }
                return;
            }

            String error_code = FlagUtil.getStringExtra(data,
                      "org.w3.fedcm.ERROR_CODE");
            String error_url = FlagUtil.getStringExtra(data,
                      "org.w3.fedcm.ERROR_URL");
            if (error_code != null) {
                // A missing error URL becomes the empty GURL, so the native call always receives a
                // URL object.
                GURL errorUrl = error_url != null ? new GURL(error_url) : UrlConstants.EMPTY_GURL;
                JniRawPtr nativePtr = cc.bridge.nativePtr;
                if (nativePtr != null) {
                    N.VJOO(40, NativePointers.address(nativePtr), error_code, errorUrl);
                }
                return;
            }
            cc.webIdUtils.dismiss(0);
        }
    }
}
