/*
 * Callback with two modes chosen by kind. Mode 0 asks the TipsDelegate to refresh, and any other
 * value copies the Boolean result into delegate.enabled.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ToggleCallback implements Callback {
    public final byte kind;

    public TipsDelegate target;

    public ToggleCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        TipsDelegate delegate = this.target;
        byte kind = this.kind;
        Boolean newValue = (Boolean) result;
        if (kind != 0) {
            boolean value = newValue.booleanValue();
            // onEnabledChanged fires only on an actual change, so repeated identical results do
            // nothing. The result is still cast to Boolean in both modes.
            if(delegate.enabled != value) {
                delegate.enabled = value;
                delegate.onEnabledChanged();
            }
        } else {
            delegate.refresh();
        }
    }
}
