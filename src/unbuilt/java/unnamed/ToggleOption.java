/*
 * Option holding an on/off flag passed to its base; detaching does nothing.
 */
package unnamed;

public final class ToggleOption extends BaseOption {
    public ToggleOption(boolean on) {
        super(on);
    }

    @Override
    public final void onDetached() {
    }
}
