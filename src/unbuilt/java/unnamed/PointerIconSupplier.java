/*
 * Supplies the pointer icon held in the shared SettingsHolder2 state, or null while that state is
 * disabled.
 */
package unnamed;

import android.view.PointerIcon;

import java.util.function.Supplier;

public final class PointerIconSupplier implements Supplier {
    public SettingsHolder2 state;

    @Override
    public final Object get() {
        SettingsHolder2 state = this.state;
        PointerIcon icon;
        if (state.enabled) {
            // The system icon is resolved lazily on the first enabled call and then marked loaded.
            // A type of 0 marks it loaded without assigning one, so whatever icon was already
            // stored is returned.
            if (!state.loaded) {
                int type = state.getSpec().getType();
                if (type != 0) {
                    state.icon = PointerIcon.getSystemIcon(state.context, type);
                }
                state.loaded = true;
            }
            icon = state.icon;
        } else {
            icon = null;
        }
        return icon;
    }
}
