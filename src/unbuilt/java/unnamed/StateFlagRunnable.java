/*
 * Sets or clears one boolean on a FlagTarget, chosen by the action byte fixed at construction.
 */
package unnamed;

public final class StateFlagRunnable implements Runnable {
    public final byte action;
    public FlagTarget target;

    public StateFlagRunnable(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // 0 sets active, 1 clears it, 2 sets visible, and any other value clears visible.
        switch (this.action) {
            case 0:
                this.target.active = true;
                break;
            case 1:
                this.target.active = false;
                break;
            case 2:
                this.target.visible = true;
                break;
            default:
                this.target.visible = false;
                break;
        }
    }
}
