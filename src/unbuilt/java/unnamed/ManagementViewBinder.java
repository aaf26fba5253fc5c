/*
 * Binds a PropertyModel to a ManagementView by property key, updating only the part of the view
 * tied to the changed key. Each boolean state key is copied into a view field and triggers
 * managementView.a() only when the value changes. Text keys set text on their views, and link text
 * keys also make links clickable. Item enabled keys set the enabled state and call a() on every
 * update.
 */
package unnamed;

import android.text.method.LinkMovementMethod;

import org.chromium.chrome.browser.management.ManagementView;
import org.chromium.ui.modelutil.PropertyModel;

public final class ManagementViewBinder implements PropertyBinder {
    @Override
    public final void bind(Object obj, Object obj2, Object obj3) {
        // The arguments are the model, the view and the key, in that order, and the casts fail on
        // other types. Keys are compared by identity, and an unknown key does nothing.
        PropertyModel propertyModel = (PropertyModel) obj;
        ManagementView managementView = (ManagementView) obj2;
        PropertyKey propertyKey = (PropertyKey) obj3;
        if (propertyKey == ValueTypes2.FIRST_STATE) {
            boolean firstState = propertyModel.i(ValueTypes2.FIRST_STATE);
            // The early return skips a() for a repeated value, so setting FIRST_STATE to true
            // twice calls a() only once.
            if (managementView.U == firstState) {
                return;
            }
            managementView.U = firstState;
            managementView.a();
        } else if (propertyKey == ValueTypes2.SECOND_STATE) {
            boolean secondState = propertyModel.i(ValueTypes2.SECOND_STATE);
            if (managementView.V == secondState) {
                return;
            }
            managementView.V = secondState;
            managementView.a();
        } else if (propertyKey == ValueTypes2.TITLE) {
            // TITLE must hold a String; other CharSequence values, such as spanned text, fail the
            // cast.
            managementView.d0.setText((String) propertyModel.h(ValueTypes2.TITLE));
        } else if (propertyKey == ValueTypes2.DESCRIPTION) {
            managementView.f0.setText((CharSequence) propertyModel.h(ValueTypes2.DESCRIPTION));
            // LinkMovementMethod lets taps follow clickable spans in the description text.
            managementView.f0.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (propertyKey == ValueTypes2.THIRD_STATE) {
            boolean thirdState = propertyModel.i(ValueTypes2.THIRD_STATE);
            if (managementView.W == thirdState) {
                return;
            }
            managementView.W = thirdState;
            managementView.a();
        } else if (propertyKey == ValueTypes2.FOURTH_STATE) {
            boolean fourthState = propertyModel.i(ValueTypes2.FOURTH_STATE);
            if (managementView.a0 == fourthState) {
                return;
            }
            managementView.a0 = fourthState;
            managementView.a();
        } else if (propertyKey == ValueTypes2.LINK_TEXT) {
            managementView.l0.setText((CharSequence) propertyModel.h(ValueTypes2.LINK_TEXT));
            // This key gets the same link handling as the description.
            managementView.l0.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (propertyKey == ValueTypes2.FIFTH_STATE) {
            boolean fifthState = propertyModel.i(ValueTypes2.FIFTH_STATE);
            if (managementView.b0 == fifthState) {
                return;
            }
            managementView.b0 = fifthState;
            managementView.a();
        } else if (propertyKey == ValueTypes2.SECONDARY_LINK_TEXT) {
            managementView.m0.setText(
                    (CharSequence) propertyModel.h(ValueTypes2.SECONDARY_LINK_TEXT));
            managementView.m0.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (propertyKey == ValueTypes2.FIRST_ITEM_ENABLED) {
            // Enabled keys have no change check, so a() runs even when the value repeats.
            boolean firstItemEnabled = propertyModel.i(ValueTypes2.FIRST_ITEM_ENABLED);
            managementView.q0.setEnabled(firstItemEnabled);
            managementView.a();
        } else if (propertyKey == ValueTypes2.FIRST_ITEM_TITLE) {
            // Item titles and descriptions only set text and never call a().
            managementView.q0.setText((CharSequence) propertyModel.h(ValueTypes2.FIRST_ITEM_TITLE));
        } else if (propertyKey == ValueTypes2.FIRST_ITEM_DESCRIPTION) {
            managementView.r0.setText(
                    (CharSequence) propertyModel.h(ValueTypes2.FIRST_ITEM_DESCRIPTION));
        } else if (propertyKey == ValueTypes2.SECOND_ITEM_ENABLED) {
            boolean secondItemEnabled = propertyModel.i(ValueTypes2.SECOND_ITEM_ENABLED);
            managementView.s0.setEnabled(secondItemEnabled);
            managementView.a();
        } else if (propertyKey == ValueTypes2.SECOND_ITEM_TITLE) {
            managementView.s0.setText(
                    (CharSequence) propertyModel.h(ValueTypes2.SECOND_ITEM_TITLE));
        } else if (propertyKey == ValueTypes2.SECOND_ITEM_DESCRIPTION) {
            managementView.t0.setText(
                    (CharSequence) propertyModel.h(ValueTypes2.SECOND_ITEM_DESCRIPTION));
        } else if (propertyKey == ValueTypes2.THIRD_ITEM_ENABLED) {
            boolean thirdItemEnabled = propertyModel.i(ValueTypes2.THIRD_ITEM_ENABLED);
            managementView.u0.setEnabled(thirdItemEnabled);
            managementView.a();
        } else if (propertyKey == ValueTypes2.THIRD_ITEM_TITLE) {
            managementView.u0.setText((CharSequence) propertyModel.h(ValueTypes2.THIRD_ITEM_TITLE));
        } else if (propertyKey == ValueTypes2.THIRD_ITEM_DESCRIPTION) {
            managementView.v0.setText(
                    (CharSequence) propertyModel.h(ValueTypes2.THIRD_ITEM_DESCRIPTION));
        }
    }
}
