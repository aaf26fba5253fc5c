/*
 * Callback that, when it receives a result, passes the owner's page info controller's native
 * pointer to a native call.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.base.Callback;
import org.solvitra.JniUniquePtr;

public final class NativeUniquePtrReleaser implements Callback {
    public ConnectionInfoSection mOwner;

    @Override
    public final void onResult(Object obj) {
        ConnectionInfoSection connectionInfoSection = this.mOwner;
        View contentView = (View) obj;
        JniUniquePtr jniUniquePtr = connectionInfoSection.pageInfoController.nativePtr;
        // A null pointer makes the callback do nothing.
        if (jniUniquePtr != null)
            N.VJ(
                    271,
                    NativePointers.get(jniUniquePtr));
    }
}
