/*
 * Runs one of two actions on a CoBrowseSheet depending on mode: a nonzero mode animates it in, and
 * zero updates its layout with false, but only while the sheet is not open.
 */
package unnamed;

public final class ModeRunnable3
implements Runnable {
    public final byte mode;
    public CoBrowseSheet target;

    public ModeRunnable3(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        CoBrowseSheet coBrowseSheet = this.target;
        if (this.mode != 0) {
            coBrowseSheet.animateIn();
            return;
        }
        if (!coBrowseSheet.isOpen) {
            coBrowseSheet.updateLayout(false);
        }
    }
}
