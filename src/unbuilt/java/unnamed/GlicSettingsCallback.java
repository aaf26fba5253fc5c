/*
 * Receives a Boolean result and, when the value read into nativePtr is nonzero, passes the result
 * with that value to a native call.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.glic.GlicKeyedServiceImpl;
import org.chromium.chrome.browser.glic.settings.GlicSettings;

public final class GlicSettingsCallback implements Callback {
    public GlicKeyedServiceImpl service;

    @Override
    public final void onResult(Object obj) {
        // The result must be a non-null Boolean; a null would fail during unboxing here.
        boolean enabled = ((Boolean) obj).booleanValue();
        // Reads GlicSettings.t1 so that GlicSettings is initialized.
        Object settings = GlicSettings.t1;
        
        GlicKeyedServiceImpl service = this.service;
        long nativePtr = service.a;
        // A zero value means nothing is sent.
        if (nativePtr != 0) {
            N.VJZ(10, nativePtr, enabled);
        }
    }
}
