/*
 * Binds model properties to views, with the behaviour chosen by mode. Mode 0 copies the title,
 * subtitle and icon into views found by resource id. Mode 1 reacts only to the primary slot,
 * rebuilding the button binding on the section holder it reads from the model. Other nonzero modes
 * do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyBinder2 implements ThreeArgConsumer {
    public final byte mode;

    public PropertyBinder2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void bind(Object arg0, Object arg1, Object arg2) {
        byte mode = this.mode;
        if (mode != 0) {
            PropertyModel model = (PropertyModel) arg0;
            View view = (View) arg1;
            TextHolder textHolder = (TextHolder) arg2;
            if (mode == 1) {
                // Keys are matched by identity, so only the shared key constants trigger a bind.
                if (textHolder == SlotRegistry3.primarySlot) {
                    SectionHolder s = (SectionHolder) model.h(SlotRegistry3.primarySlot);
                    View buttonView = view.findViewById(2130775312);
                    // The old binding is released before the new one is made, so the holder keeps
                    // only the newest binding and the button is never bound twice.
                    if (s.binding != null) {
                        s.binding.unbind();
                        s.binding = null;
                    }
                    PropertyBinding pb = PropertyBinding.bind(s.context, buttonView, new ButtonBinder2(), true);
                    s.binding = pb;
                }
            }
        } else {
            PropertyModel model = (PropertyModel) arg0;
            View view = (View) arg1;
            TextHolder textHolder = (TextHolder) arg2;

            // Any key other than these three leaves the view unchanged.
            if (textHolder == ItemKeys.TITLE) {
                TextView tv = (TextView) view.findViewById(2130773222);
                tv.setText(model.e(ItemKeys.TITLE));
            } else if (textHolder == ItemKeys.SUBTITLE) {
                TextView tv = (TextView) view.findViewById(2130773221);
                tv.setText(model.e(ItemKeys.SUBTITLE));
            } else if (textHolder == ItemKeys.ICON) {
                ImageView iv = (ImageView) view.findViewById(2130773217);
                iv.setImageResource(model.e(ItemKeys.ICON));
            }
        }
    }
}
