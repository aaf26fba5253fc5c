package unnamed;

public final class BottomSheetRunnable implements Runnable {
    public final byte mode;
    public SheetHost host;

    /** Mode 0 and 2 set an animation on the sheet, mode 1 hides it. */
    public BottomSheetRunnable(byte mode) {
        this.mode = mode;
    }

    /**
     * Mode 1 hides the sheet. Any value other than 0 or 1 behaves like mode 2.
     */
    @Override
    public final void run() {
        if (mode != 0) {
            if (mode != 1) {
                host.sheet.setAnimation(2130772492);
            } else {
                host.sheet.hide();
            }
        } else {
            host.sheet.setAnimation(2130772228);
        }
    }
}
