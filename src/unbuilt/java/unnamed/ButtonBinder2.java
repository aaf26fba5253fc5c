/*
 * Binds one changed property of an action-item model onto a row holding a description text, a
 * button and an icon. The key is compared by identity against the ActionItemKeys constants, and a
 * key that matches none of them changes nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class ButtonBinder2 implements ThreeArgConsumer {
    @Override
    public final void bind(Object viewModel, Object itemView, Object propertyKey) {
        PropertyModel model = (PropertyModel) viewModel;
        View view = (View) itemView;
        TextHolder key = (TextHolder) propertyKey;

        ModelKey descriptionKey = ActionItemKeys.descriptionText;
        if (descriptionKey == key) {
            TextView tv = (TextView) view.findViewById(R.id.squareizer_button_description);
            tv.setText((CharSequence) model.h(descriptionKey));
            return;
        }

        TextHolder buttonTextKey = ActionItemKeys.buttonText;
        // Rebinding the button text also reinstalls the click listener read from the model, so
        // both are refreshed together.
        if (buttonTextKey == key) {
            Button button = (Button) view.findViewById(R.id.squareizer_button);
            button.setText(model.e(buttonTextKey));
            button.setOnClickListener(
                    (View.OnClickListener) model.h(ActionItemKeys.onClickListener));
            return;
        }

        TextHolder iconKey = ActionItemKeys.icon;
        if (iconKey == key) {
            ImageView icon = (ImageView) view.findViewById(R.id.squareizer_button_icon);
            icon.setImageDrawable((Drawable) model.h(iconKey));
        }
    }
}
