/*
 * Click handler that forwards a tap to native code through the owner's keyed service.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.chrome.browser.ttc.TtcKeyedService;

public final class TtcClickListener
implements View.OnClickListener {
    public TtcController owner;

    @Override
    public final void onClick(View view) {
        TtcKeyedService service = this.owner.ttcService;
        if (service == null) return;
        long nativePtr = service.a;
        // The native call is skipped when there is no service or when the long it holds is 0.
        if (nativePtr == 0) return;
        N.VJ(218, nativePtr);
    }
}
