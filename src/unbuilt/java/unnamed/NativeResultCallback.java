/*
 * Callback that passes its result together with nativePointer to N.VIJ: a nonzero kind sends the
 * Integer as it is, and kind 0 maps true to 0 and false to 2.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;

public final class NativeResultCallback implements Callback {

    public final byte kind;
    public long nativePointer;

    public NativeResultCallback(byte b) {
        kind = b;
    }

    @Override
    public final void onResult(Object obj) {
        long pointer = nativePointer;
        if (kind != 0) {
            N.VIJ(8, (Integer) obj, pointer);
        } else {
            N.VIJ(8, ((Boolean) obj).booleanValue() ? 0 : 2, pointer);
        }
    }
}
