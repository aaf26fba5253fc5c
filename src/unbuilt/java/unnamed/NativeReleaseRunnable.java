/*
 * Releases the owner's native resource at most once. The released flag is set before the native
 * call, so later runs do nothing, and a null pointer skips the native call entirely.
 */
package unnamed;

import J.N;

import org.solvitra.JniRawPtr;

public final class NativeReleaseRunnable implements Runnable {
    public NativeHandleOwner owner;

    @Override
    public final void run() {
        NativeHandleOwner owner = this.owner;
        if (!owner.released) {
            owner.released = true;
            JniRawPtr pointer = owner.resource.handle.pointer;
            if (pointer != null) {
                N.VJ(371, NativePointers.toAddress(pointer));
            }
        }
    }
}
