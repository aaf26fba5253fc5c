/*
 * Binds two click listeners from a PropertyModel onto two ButtonCompat views inside the root view,
 * one button per property key.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ButtonCompat;

public final class ButtonViewBinder2 implements ThreeArgConsumer {
    @Override
    public final void bind(Object model, Object view, Object keyHolder) {
        PropertyModel propertyModel = (PropertyModel) model;
        View rootView = (View) view;

        ObjectPropertyKey keyA = Colors.FIRST_BUTTON_LISTENER;
        // Keys are matched by identity; any key other than the two listener keys leaves the view
        // unchanged. Each button view must exist and be a ButtonCompat, or the cast fails.
        if (keyHolder == keyA) {
            ButtonCompat buttonView = (ButtonCompat) rootView.findViewById(2130772591);
            View.OnClickListener listener = (View.OnClickListener) propertyModel.h(keyA);

            buttonView.setOnClickListener(listener);
            return;
        }

        ObjectPropertyKey keyB = Colors.SECOND_BUTTON_LISTENER;
        if (keyHolder == keyB) {
            ButtonCompat buttonView = (ButtonCompat) rootView.findViewById(2130772966);
            View.OnClickListener listener = (View.OnClickListener) propertyModel.h(keyB);

            buttonView.setOnClickListener(listener);
        }
    }
}
