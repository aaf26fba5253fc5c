/*
 * Binds property-model changes to a view holding a slider, a percentage label and three buttons.
 * Each call handles one property key, compared by identity against the ButtonIds constants. It
 * updates only the widgets that key affects, and keys that match none of the constants are
 * ignored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import org.chromium.ui.modelutil.PropertyModel;

public final class SliderPropertyBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object model, Object view, Object propertyKey) {
        PropertyModel pm = (PropertyModel) model;
        View v = (View) view;
        TextHolder key = (TextHolder) propertyKey;

        NamedKey sliderValue = ButtonIds.sliderValue;
        // The value key updates both the slider and its label, so the text always matches the
        // slider position.
        if (sliderValue == key) {
            ((Slider) v.findViewById(2130774450)).D(pm.e(sliderValue));
            TextView labelView = (TextView) v.findViewById(2130774438);
            double percent = ZoomUtils.toPercent(pm.e(sliderValue));
            // The percent is scaled and rounded to a whole number; for example, a toPercent result
            // of 0.255 becomes 25.5 and rounds to 26.
            long percentValue = Math.round(percent * 100.0);
            Object[] labelArgs = new Object[1];
            labelArgs[0] = percentValue;
            String label = v.getContext().getString(2132020909, labelArgs);
            labelView.setText(label);
            Object[] contentArgs = new Object[1];
            contentArgs[0] = percentValue;
            // The content description uses the same rounded value as the visible label, with a
            // different string resource.
            labelView.setContentDescription(v.getContext().getString(2132020910, contentArgs));
        } else {
            NamedKey sliderStep = ButtonIds.sliderStep;
            if (sliderStep == key) {
                float stepValue = pm.e(sliderStep);
                ((Slider) v.findViewById(2130774450)).F(stepValue);
            } else if (ButtonIds.firstButtonClick == key) {
                View button1 = v.findViewById(2130774439);
                // The byte tag (0, 1 or 2) tells the shared listener class which button fired.
                // Each listener keeps the model so the click can be reported back to it.
                ButtonClickListener listener1 = new ButtonClickListener((byte) 0);
                listener1.model = pm;
                button1.setOnClickListener(listener1);
            } else if (ButtonIds.secondButtonClick == key) {
                View button2 = v.findViewById(2130774441);
                ButtonClickListener listener2 = new ButtonClickListener((byte) 1);
                listener2.model = pm;
                button2.setOnClickListener(listener2);
            } else if (ButtonIds.thirdButtonClick == key) {
                View button3 = v.findViewById(2130774448);
                ButtonClickListener listener3 = new ButtonClickListener((byte) 2);
                listener3.model = pm;
                button3.setOnClickListener(listener3);
            } else {
                BooleanKey firstEnabled = ButtonIds.firstButtonEnabled;
                // Enabled state is bound only for the first two buttons; the third has no enabled
                // key here.
                if (firstEnabled == key) {
                    boolean enabled = pm.i(firstEnabled);
                    v.findViewById(2130774439).setEnabled(enabled);
                } else {
                    BooleanKey secondEnabled = ButtonIds.secondButtonEnabled;
                    if (secondEnabled == key) {
                        boolean enabled2 = pm.i(secondEnabled);
                        v.findViewById(2130774441).setEnabled(enabled2);
                    } else if (ButtonIds.sliderBinding == key) {
                        // The slider-binding key wires the slider to the model through a listener
                        // and installs a formatter that keeps the view.
                        Slider sliderView = (Slider) v.findViewById(2130774450);
                        SliderModelListener listener = new SliderModelListener();
                        listener.model = pm;
                        sliderView.a(listener);
                        PercentageFormatter formatter = new PercentageFormatter();
                        formatter.view = v;
                        sliderView.i1 = formatter;
                    }
                }
            }
        }
    }
}
