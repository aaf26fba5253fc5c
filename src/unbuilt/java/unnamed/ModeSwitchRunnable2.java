/*
 * Sets mode 1 again when the switcher is already in mode 1, and sets mode 0 otherwise.
 */
package unnamed;

public final class ModeSwitchRunnable2 implements Runnable {
    public ModeSwitcher switcher;
    @Override
    public final void run() {
        this.switcher.setMode(this.switcher.mode == 1 ? 1 : 0); }
}
