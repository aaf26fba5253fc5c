/*
 * On a true result, makes a native call for the owner's native host, but only while that host's
 * native pointer is nonzero.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;

public final class BooleanResultNativeNotifier implements Callback {
    public HostController owner;

    @Override
    public final void onResult(Object obj) {
        HostController hostController = this.owner;
        // A null result throws NullPointerException when it is unboxed.
        if (((Boolean) obj).booleanValue()) {
            long nativePtr = hostController.nativeHost.nativePtr;
            if (nativePtr != 0) {
                N.VIJ(68, 0, nativePtr);
            }
        }
    }
}
