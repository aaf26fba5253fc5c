/*
 * Binds model values to a view for two binders selected by mode. Mode 0 hands every property to
 * FallbackBinder. Any other mode reacts only to secondarySlot, setting a TextView's text and top
 * padding from that slot's HeaderConfig.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyBinder3 implements ThreeArgConsumer {
    public final byte mode;

    public PropertyBinder3(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void bind(Object o, Object o1, Object o2) {
        byte mode = this.mode;
        PropertyModel model = (PropertyModel) o;
        View view = (View) o1;
        TextHolder propertyKey = (TextHolder) o2;
        if (mode != 0) {
            SlotKey secondarySlot = SlotRegistry3.secondarySlot;
            if (propertyKey == secondarySlot) {
                Resources resources = view.getResources();
                HeaderModel slotValue = (HeaderModel) model.h(secondarySlot);
                // The view must contain a child with this id; otherwise findViewById returns null
                // and setText throws.
                TextView textView = (TextView) view.findViewById(2130775764);
                HeaderConfig config = slotValue.config;
                textView.setText(resources.getText(config.textResId));
                int paddingResId = config.paddingResId;
                // A paddingResId of 0 means no dimension, so the top padding becomes 0. Start, end
                // and bottom padding keep their current values.
                int paddingTop = paddingResId != 0 ? resources.getDimensionPixelSize(paddingResId) : 0;
                textView.setPaddingRelative(textView.getPaddingStart(), paddingTop, textView.getPaddingEnd(), textView.getPaddingBottom());
            }
        } else {
            FallbackBinder.bind(propertyKey, view, model);
        }
    }
}
