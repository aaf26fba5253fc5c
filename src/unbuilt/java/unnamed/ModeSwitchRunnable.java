/*
 * Switches which of two views is active under the default mode key, choosing the direction by
 * mode.
 */
package unnamed;

public final class ModeSwitchRunnable implements Runnable {
    public final byte mode;
    public ModeViews target;

    public ModeSwitchRunnable(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        ModeViews views = this.target;
        ModeKey key = ModeKeys.DEFAULT;
        // target must be set before run; a nonzero mode activates second and deactivates first,
        // and zero does the reverse.
        if (this.mode != 0) {
            views.first.setActive(key, false);
            views.second.setActive(key, true);
        } else {
            views.first.setActive(key, true);
            views.second.setActive(key, false);
        }
    }
}
