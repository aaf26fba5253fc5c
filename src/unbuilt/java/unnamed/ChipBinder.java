/*
 * Binds a UserInfoField to a ChipView. It copies b as text and d as content description, hides
 * chips whose text is empty, and makes only selectable fields clickable.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.keyboard_accessory.data.UserInfoField;
import org.chromium.components.browser_ui.widget.chips.ChipView;

public abstract class ChipBinder {
    public static void bindChip(ChipView chipView, UserInfoField field) {
        chipView.V.setText(field.b);
        chipView.V.setContentDescription(field.d);

        // Hide chips that are not backed by any data.
        chipView.setVisibility(field.b.isEmpty() ? View.GONE : View.VISIBLE);
        if (!field.isSelectable()) {
            chipView.setEnabled(false);
        } else {
            // Each bind of a selectable field creates a new listener holding this field, so clicks
            // go to the most recently bound field.
            ChipClickListener onClickListener = new ChipClickListener();
            onClickListener.field = field;
            chipView.setOnClickListener(onClickListener);
            chipView.setClickable(true);
            chipView.setEnabled(true);
        }
    }
}
