/*
 * Forwards an integer result to native code through the controller's bridge handle after mapping
 * it with PlaybackStateMapper. Does nothing while the bridge is null.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;

public final class IntResultCallback2 implements Callback {
    public ComposeboxController owner;

    @Override
    public final void onResult(Object obj) {
        ComposeboxController composeboxController = this.owner;
        // A null result would throw here when unboxed.
        int intValue = ((Integer) obj).intValue();
        if (composeboxController.bridge != null) {
            N.VIJ(25, PlaybackStateMapper.toPlaybackState(intValue, false), NativePointers.toPointer(composeboxController.bridge.nativeHandle));
        }
    }
}
