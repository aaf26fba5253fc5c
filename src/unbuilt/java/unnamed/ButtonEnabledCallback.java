/*
 * Enables or disables a button from a Boolean result. A result that is not a Boolean fails the
 * cast.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.widget.ButtonCompat;

public final class ButtonEnabledCallback implements Callback {
    public ButtonCompat button;

    @Override
    public final void onResult (Object target) {
        this.button.setEnabled(((Boolean) target).booleanValue());
    }
}
