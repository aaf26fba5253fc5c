/*
 * Runnable that acts through a weak reference chosen by kind: kind 0 refreshes a TabListenerHost,
 * kind 1 clears a DialogViewModel's hasMessage, and any other kind clears its hasButtons. If the
 * referent has been collected, run does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakFlagClearer implements Runnable {
    public WeakReference ref;
    public final byte kind;

    public WeakFlagClearer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte currentKind = kind;
        if(currentKind != 0) {
            WeakReference dialogRef = this.ref;
            if(currentKind != 1) {
                if(dialogRef.get() != null) {
                    ((DialogViewModel)dialogRef.get()).hasButtons = false;
                }
            } else if(dialogRef.get() != null) {
                ((DialogViewModel)dialogRef.get()).hasMessage = false;
            }
        } else {
            WeakReference hostRef = this.ref;
            if(hostRef.get() != null) {
                ((TabListenerHost)hostRef.get()).refresh();
            }
        }
    }
}
