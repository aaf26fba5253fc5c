/*
 * Runs one of two tab-host actions chosen by the mode byte set at construction. Mode 0 uses the
 * host's screen controller: if it is active, the container's popup is dismissed when present,
 * otherwise a new AutocompleteInputState with source type 3 is submitted; any other mode resets
 * the host's controller and then updates the host.
 */
package unnamed;

public final class ModeRunnable2 implements Runnable {
    public TabHost tabHost;
    public final byte mode;

    public ModeRunnable2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                TabHost host = tabHost;
                ScreenController screenController = host.screenController;
                // Without a screen controller, mode 0 does nothing.
                if (screenController != null) {
                    if (screenController.active) {
                        PopupController popupController = host.container.popupController;
                        if (popupController != null) {
                            popupController.dismiss();
                        }
                    }
                    else {
                        AutocompleteInputState autocompleteInputState = new AutocompleteInputState(20);
                        autocompleteInputState.setSourceType(3);
                        screenController.submit(autocompleteInputState);
                        return;
                    }
                }
                return;
            }
            default: {
                tabHost.controller.reset();
                tabHost.update();
            }
        }
    }
}
