/*
 * Runs one of two actions on its target, chosen by kind: 0 calls updateContent and any other value
 * calls hideInactive; target must be set before run.
 */
package unnamed;

public final class ShowOrHideRunnable implements Runnable {
    public SurfaceBufferSlots target;
    public final byte kind;

    public ShowOrHideRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        SurfaceBufferSlots target = this.target;
        switch (this.kind) {
            case 0:
                target.updateContent();
                return;
            default:
                target.hideInactive();
                return;
        }
    }
}
