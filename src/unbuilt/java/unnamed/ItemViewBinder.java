/*
 * Binds one changed property key of a PropertyModel to a row view and its item_text child. Keys
 * are matched by identity against ButtonPropertyKeys2 constants, and a key matching none of them
 * changes nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class ItemViewBinder implements ThreeArgConsumer {
    @Override // unnamed.ThreeArgConsumer
    public final void bind(Object obj, Object obj2, Object obj3) {
        PropertyModel propertyModel = (PropertyModel) obj;
        View view = (View) obj2;
        TextHolder textHolder = (TextHolder) obj3;
        TextView textView = (TextView) view.findViewById(R.id.item_text);
        NamedKey namedKey = ButtonPropertyKeys2.DEFAULT_KEY;
        // This is the default for both boolean-style keys: GONE unless propertyModel.i returns
        // true for the key.
        int visibility = View.GONE;
        if (textHolder == namedKey) {
            if (propertyModel.i(namedKey)) {
                visibility = View.VISIBLE;
            }
            // This key hides or shows the whole row, while NULLABLE_KEY below affects only the
            // text.
            view.setVisibility(visibility);
        } else if (textHolder == ButtonPropertyKeys2.STRING_KEY) {
            textView.setText((CharSequence) propertyModel.h(ButtonPropertyKeys2.STRING_KEY));
        } else if (textHolder == ButtonPropertyKeys2.NULLABLE_KEY) {
            if (propertyModel.i(ButtonPropertyKeys2.NULLABLE_KEY)) {
                visibility = View.VISIBLE;
            }
            textView.setVisibility(visibility);
        } else if (textHolder == ButtonPropertyKeys2.INT_KEY) {
            textView.setTextAppearance(propertyModel.e(ButtonPropertyKeys2.INT_KEY));
        } else if (textHolder == ButtonPropertyKeys2.DRAWABLE_KEY) {
            // The stored value is cast to Insets2, and its four fields become the text's margins,
            // which requires LinearLayout params on the text view.
            Insets2 insets2 = (Insets2) propertyModel.h(ButtonPropertyKeys2.DRAWABLE_KEY);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams.setMargins(insets2.left, insets2.top, insets2.right, insets2.bottom);
            textView.setLayoutParams(layoutParams);
        } else if (textHolder == ButtonPropertyKeys2.ENABLED_KEY) {
            // ENABLED_KEY's int value is applied as the row's background color.
            view.setBackgroundColor(propertyModel.e(ButtonPropertyKeys2.ENABLED_KEY));
        } else if (textHolder == ButtonPropertyKeys2.CLICK_KEY) {
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            // CLICK_KEY's int value becomes the row's layout height.
            layoutParams2.height = propertyModel.e(ButtonPropertyKeys2.CLICK_KEY);
            view.setLayoutParams(layoutParams2);
        }
    }
}
