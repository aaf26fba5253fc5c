package unnamed;

import android.text.method.LinkMovementMethod;

import org.chromium.chrome.browser.management.ManagementView;
import org.chromium.ui.modelutil.PropertyModel;

public final class ManagementViewBinder implements PropertyBinder {
    @Override
    public final void bind(Object obj, Object obj2, Object obj3) {
        PropertyModel propertyModel = (PropertyModel) obj;
        ManagementView managementView = (ManagementView) obj2;
        PropertyKey propertyKey = (PropertyKey) obj3;
        if (propertyKey == ValueTypes2.FIRST_STATE) {
            boolean i = propertyModel.i(ValueTypes2.FIRST_STATE);
            if (managementView.U == i) {
                return;
            }
            managementView.U = i;
            managementView.a();
        } else if (propertyKey == ValueTypes2.SECOND_STATE) {
            boolean i2 = propertyModel.i(ValueTypes2.SECOND_STATE);
            if (managementView.V == i2) {
                return;
            }
            managementView.V = i2;
            managementView.a();
        } else if (propertyKey == ValueTypes2.TITLE) {
            managementView.d0.setText((String) propertyModel.h(ValueTypes2.TITLE));
        } else if (propertyKey == ValueTypes2.DESCRIPTION) {
            managementView.f0.setText((CharSequence) propertyModel.h(ValueTypes2.DESCRIPTION));
            managementView.f0.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (propertyKey == ValueTypes2.THIRD_STATE) {
            boolean i3 = propertyModel.i(ValueTypes2.THIRD_STATE);
            if (managementView.W == i3) {
                return;
            }
            managementView.W = i3;
            managementView.a();
        } else if (propertyKey == ValueTypes2.FOURTH_STATE) {
            boolean i4 = propertyModel.i(ValueTypes2.FOURTH_STATE);
            if (managementView.a0 == i4) {
                return;
            }
            managementView.a0 = i4;
            managementView.a();
        } else if (propertyKey == ValueTypes2.LINK_TEXT) {
            managementView.l0.setText((CharSequence) propertyModel.h(ValueTypes2.LINK_TEXT));
            managementView.l0.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (propertyKey == ValueTypes2.FIFTH_STATE) {
            boolean i5 = propertyModel.i(ValueTypes2.FIFTH_STATE);
            if (managementView.b0 == i5) {
                return;
            }
            managementView.b0 = i5;
            managementView.a();
        } else if (propertyKey == ValueTypes2.SECONDARY_LINK_TEXT) {
            managementView.m0.setText(
                    (CharSequence) propertyModel.h(ValueTypes2.SECONDARY_LINK_TEXT));
            managementView.m0.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (propertyKey == ValueTypes2.FIRST_ITEM_ENABLED) {
            boolean i6 = propertyModel.i(ValueTypes2.FIRST_ITEM_ENABLED);
            managementView.q0.setEnabled(i6);
            managementView.a();
        } else if (propertyKey == ValueTypes2.FIRST_ITEM_TITLE) {
            managementView.q0.setText((CharSequence) propertyModel.h(ValueTypes2.FIRST_ITEM_TITLE));
        } else if (propertyKey == ValueTypes2.FIRST_ITEM_DESCRIPTION) {
            managementView.r0.setText(
                    (CharSequence) propertyModel.h(ValueTypes2.FIRST_ITEM_DESCRIPTION));
        } else if (propertyKey == ValueTypes2.SECOND_ITEM_ENABLED) {
            boolean i7 = propertyModel.i(ValueTypes2.SECOND_ITEM_ENABLED);
            managementView.s0.setEnabled(i7);
            managementView.a();
        } else if (propertyKey == ValueTypes2.SECOND_ITEM_TITLE) {
            managementView.s0.setText(
                    (CharSequence) propertyModel.h(ValueTypes2.SECOND_ITEM_TITLE));
        } else if (propertyKey == ValueTypes2.SECOND_ITEM_DESCRIPTION) {
            managementView.t0.setText(
                    (CharSequence) propertyModel.h(ValueTypes2.SECOND_ITEM_DESCRIPTION));
        } else if (propertyKey == ValueTypes2.THIRD_ITEM_ENABLED) {
            boolean i8 = propertyModel.i(ValueTypes2.THIRD_ITEM_ENABLED);
            managementView.u0.setEnabled(i8);
            managementView.a();
        } else if (propertyKey == ValueTypes2.THIRD_ITEM_TITLE) {
            managementView.u0.setText((CharSequence) propertyModel.h(ValueTypes2.THIRD_ITEM_TITLE));
        } else if (propertyKey == ValueTypes2.THIRD_ITEM_DESCRIPTION) {
            managementView.v0.setText(
                    (CharSequence) propertyModel.h(ValueTypes2.THIRD_ITEM_DESCRIPTION));
        }
    }
}
