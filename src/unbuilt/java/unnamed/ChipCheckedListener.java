/*
 * Forwards a checked-state change from the compound button to the listener stored on the chip;
 * when none is stored, the change is ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public Chip chip;

    @Override
    public final void onCheckedChanged(
            CompoundButton buttonView, boolean isChecked) {
        Chip c = chip;
        Rect rect = Chip.p0;
        CompoundButton.OnCheckedChangeListener listener = c.e0;
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
