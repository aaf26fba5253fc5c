/*
 * Hands a result to native code: N.VJ receives the constant 313 and NativePointers.pointerOf
 * applied to the dialog's U field, while the callback argument is only cast to View.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.components.subresource_filter.AdsBlockedDialog;

public final class AdsBlockedCallback implements Callback {
    public AdsBlockedDialog dialog;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        AdsBlockedDialog adsBlockedDialog = this.dialog;
        View view = (View) obj;
        N.VJ(313, NativePointers.pointerOf(adsBlockedDialog.U));
    }
}
