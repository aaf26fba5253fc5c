package unnamed;

import java.util.function.Supplier;

public final class ModeController extends ControllerBase {
    public Supplier modeSupplier;
    public byte mode;

    // Mode 2 from either source wins; a requested mode of 3 keeps the supplied value.
    public final void updateMode() {
        // modeSupplier must be a CustomTabsSupplier, or this cast throws.
        int newMode = ((ActivityHost) ((CustomTabsSupplier) this.modeSupplier).get()).valueSupplier.get();
        byte requestedMode;
        // Otherwise any requested mode but 3 overrides the supplier, so supplied 1 with mode 0
        // yields 0.
        if (newMode != 2 && (requestedMode = this.mode) != 2) {
            if (requestedMode != 3) {
                newMode = requestedMode;
            }
        } else {
            newMode = 2;
        }
        setMode(newMode);
    }
}
