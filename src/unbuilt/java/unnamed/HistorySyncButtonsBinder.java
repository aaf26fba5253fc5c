/*
 * Pushes PropertyModel values into a HistorySyncView for the property key that changed. The image,
 * title, subtitle and details keys each update one view. The five button keys share one path: it
 * rebuilds r0, which takes the primary listener, and q0, which takes the secondary listener and
 * text, according to the button type and layout flag. That path also records a shown histogram and
 * wires the listeners. Any other key raises an illegal argument failure.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.chromium.chrome.browser.ui.signin.history_sync.HistorySyncView;
import org.chromium.components.browser_ui.widget.DualControlLayout;
import org.chromium.ui.modelutil.PropertyModel;

public final class HistorySyncButtonsBinder implements ModelViewBinder {
    @Override
    public final void bind(Object obj, Object obj2, Object obj3) {
        int i;
        PropertyModel propertyModel = (PropertyModel) obj;
        HistorySyncView historySyncView = (HistorySyncView) obj2;
        ModelPropertyKey propertyKey = (ModelPropertyKey) obj3;
        ObjectModelKey namedKey = HistorySyncProperties.IMAGE;
        if (propertyKey == namedKey) {
            historySyncView.m0.setImageDrawable(((DrawableHolder) propertyModel.h(namedKey)).drawable);
            return;
        }
        ObjectModelKey namedKey2 = HistorySyncProperties.TITLE;
        if (propertyKey == namedKey2) {
            historySyncView.n0.setText((CharSequence) propertyModel.h(namedKey2));
            return;
        }
        ObjectModelKey namedKey3 = HistorySyncProperties.SUBTITLE;
        if (propertyKey == namedKey3) {
            historySyncView.o0.setText((CharSequence) propertyModel.h(namedKey3));
            return;
        }
        ObjectModelKey namedKey4 = HistorySyncProperties.DETAILS_TEXT;
        if (propertyKey == namedKey4) {
            historySyncView.p0.setText((CharSequence) propertyModel.h(namedKey4));
            return;
        }
        ObjectModelKey namedKey5 = HistorySyncProperties.SECONDARY_CLICK_LISTENER;
        ObjectModelKey namedKey6 = HistorySyncProperties.SECONDARY_BUTTON_TEXT;
        ObjectModelKey namedKey7 = HistorySyncProperties.PRIMARY_CLICK_LISTENER;
        BooleanModelKey namedKey8 = HistorySyncProperties.SHOW_BUTTONS_SIDE_BY_SIDE;
        IntModelKey buttonTypeKey = HistorySyncProperties.BUTTON_TYPE;
        // Any of these five keys rebuilds the button set from all five properties. Changing only
        // the secondary text therefore also recreates both buttons, unless the type is 1.
        if (propertyKey == buttonTypeKey || propertyKey == namedKey8 || propertyKey == namedKey7 || propertyKey == namedKey6 || propertyKey == namedKey5) {
            boolean z = propertyModel.i(namedKey8);
            int e = propertyModel.e(buttonTypeKey);
            historySyncView.getClass();
            // Type 1 creates no buttons, so r0 and q0 keep their previous objects. Type 3 passes
            // styles 0 and 3 to DualControlLayout.a, and any other type passes 2 and 4.
            if (e != 1) {
                int firstStyle;
                if (e != 3) {
                    firstStyle = 2;
                    i = 4;
                } else {
                    firstStyle = 0;
                    i = 3;
                }
                // New button objects replace the view's fields on each bind. The chosen
                // container's removeAllViews drops the previous pair before the new ones are
                // added.
                historySyncView.r0 = DualControlLayout.a(historySyncView.getContext(), firstStyle, "", null);
                historySyncView.q0 = DualControlLayout.a(historySyncView.getContext(), i, "", null);
                // When the side-by-side flag is set, both buttons go into the DualControlLayout.
                // Otherwise they go into the vertical container.
                if (z) {
                    DualControlLayout dualControlLayout = (DualControlLayout) historySyncView.findViewById(R.id.dual_control_layout);
                    dualControlLayout.removeAllViews();
                    dualControlLayout.addView(historySyncView.r0);
                    dualControlLayout.addView(historySyncView.q0);
                    dualControlLayout.V = 1;
                    dualControlLayout.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout linearLayout = (LinearLayout) historySyncView.findViewById(R.id.vertical_buttons_container);
                    linearLayout.removeAllViews();
                    // Each stacked button spans the full width.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    historySyncView.r0.setLayoutParams(layoutParams);
                    historySyncView.q0.setLayoutParams(layoutParams);
                    linearLayout.addView(historySyncView.r0);
                    linearLayout.addView(historySyncView.q0);
                    linearLayout.setVisibility(View.VISIBLE);
                }
                // r0's text comes from a fixed string resource. Only q0's text is taken from the
                // model.
                historySyncView.r0.setText(2132019824);
                historySyncView.r0.setVisibility(View.VISIBLE);
                historySyncView.q0.setVisibility(View.VISIBLE);
            }
            // Listeners and secondary text are applied only once both buttons exist. A type-1 bind
            // with no earlier buttons therefore sets nothing.
            if (historySyncView.r0 != null && historySyncView.q0 != null) {
                // The "shown" histogram is recorded only once per process.
                if (!HistorySyncButtonsMetrics.shownRecorded) {
                    int e2 = propertyModel.e(buttonTypeKey);
                    // Types 2, 3 and 4 each record a fixed sample. Any other type records nothing
                    // but still sets the flag below, which suppresses later recording.
                    if (e2 == 2) {
                        HistogramRecorder.recordEnumerated(7, 8, "Signin.SyncButtons.Shown");
                    } else if (e2 == 3) {
                        HistogramRecorder.recordEnumerated(3, 8, "Signin.SyncButtons.Shown");
                    } else {
                        if (e2 == 4) {
                            HistogramRecorder.recordEnumerated(6, 8, "Signin.SyncButtons.Shown");
                        }
                    }
                    HistorySyncButtonsMetrics.shownRecorded = true;
                }
                historySyncView.r0.setOnClickListener((View.OnClickListener) propertyModel.h(namedKey7));
                historySyncView.q0.setOnClickListener((View.OnClickListener) propertyModel.h(namedKey5));
                historySyncView.q0.setText((CharSequence) propertyModel.h(namedKey6));
                return;
            }
            return;
        }
        // Reached for a key that none of the branches above handles.
        Failures.throwIllegalArgument("Unknown property key: ".concat(String.valueOf(propertyKey)));
    }
}
