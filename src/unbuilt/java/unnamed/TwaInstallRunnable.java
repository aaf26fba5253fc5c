/*
 * Mode 0 passes 2, mode 1 passes 1, and every other mode passes 7. The mode is fixed at
 * construction, while the installer field must be set before run.
 */
package unnamed;

import org.chromium.components.webapps.TwaInstaller;

/** Calls {@link TwaInstaller#b} with a code chosen by the mode. */
public final class TwaInstallRunnable implements Runnable {
    public final byte mode;
    public TwaInstaller installer;

    public TwaInstallRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                installer.b(2);
                break;
            case 1:
                installer.b(1);
                break;
            default:
                installer.b(7);
                break;
        }
    }
}
