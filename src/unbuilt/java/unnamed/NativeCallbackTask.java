/*
 * Runnable that passes its stored callback pointer to a native call with fixed arguments.
 */
package unnamed;

import J.N;

public final class NativeCallbackTask implements Runnable {
    public long mCallbackPtr;

    @Override // java.lang.Runnable
    public final void run() {
        N.VIJ(106, 0, this.mCallbackPtr);
    }
}
