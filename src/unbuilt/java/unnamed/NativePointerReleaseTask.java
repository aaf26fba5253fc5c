/*
 * When run, passes 232 and the owner's native pointer address to N.VJ; a null pointer does
 * nothing.
 */
package unnamed;

import J.N;

import org.solvitra.JniRawPtr;

public final class NativePointerReleaseTask implements Runnable
{
    public NativeHolder owner;
    
    @Override
    public final void run() {
        final JniRawPtr pointer = owner.holder.pointer;
        if (pointer != null) {
            N.VJ(232, NativePointers.toAddress(pointer));
        }
    }
}
