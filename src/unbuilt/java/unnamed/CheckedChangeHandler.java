/*
 * Forwards each checked-state change of a compound button to target.setPriceTracking, passing the
 * new state. target must be assigned before the first change.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public PriceTrackingController target;
    public final byte kind;

    public CheckedChangeHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        target.setPriceTracking(isChecked);
    }
}
