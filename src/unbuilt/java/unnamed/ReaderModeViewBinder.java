/*
 * Binds one changed property of a PropertyModel to a row view; it is called with the model, the
 * view and the key that changed, and touches only the views tied to that key. The header sets the
 * icon and title and hides a shadow view. The selection flag drives a checkmark and the row's
 * selected state. Both click-listener keys install a listener on the row itself.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class ReaderModeViewBinder implements ThreeArgConsumer {
    @Override
    public final void accept(Object modelObject, Object viewObject, Object keyObject) {
        PropertyModel propertyModel = (PropertyModel) modelObject;
        View view = (View) viewObject;
        PropertyKey propertyKey = (PropertyKey) keyObject;
        PropertyKey headerKey = ReaderModeProperties.HEADER;
        // Keys are matched by identity, so only the exact key instances from ReaderModeProperties
        // are handled.
        if (headerKey == propertyKey) {
            // The header value must be non-null, since its fields are read without a check.
            HeaderData header = (HeaderData) propertyModel.h(headerKey);
            ImageView imageView = (ImageView) view.findViewById(R.id.icon_buttons);
            imageView.setImageDrawable(header.icon);
            // A missing icon takes no space.
            imageView.setVisibility(header.icon == null ? View.GONE : View.VISIBLE);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ((TextView) view.findViewById(R.id.resetPasswordActivity)).setText(header.title);
            view.findViewById(R.id.item_dragged_shadow).setVisibility(View.GONE);
        } else {
            NamedKey namedKey = ReaderModeProperties.IS_SELECTED;
            if (namedKey == propertyKey) {
                ImageView imageView2 = (ImageView) view.findViewById(R.id.empty_view_icon);
                imageView2.setImageResource(2131297184);
                // With the checkmark neither clickable nor focusable, taps and focus go to the row
                // view.
                imageView2.setClickable(false);
                imageView2.setFocusable(false);
                // Accessibility services skip the checkmark.
                imageView2.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                imageView2.setBackground(null);
                boolean selected = propertyModel.i(namedKey);
                // INVISIBLE keeps the checkmark's space so the row layout does not shift when
                // selection changes.
                imageView2.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                // The row's own selected state follows the same flag, so any selected-state
                // styling stays in step with the checkmark.
                view.setSelected(selected);
            } else {
                ObjectKey clickKey = ReaderModeProperties.ON_CLICK_LISTENER;
                if (clickKey == propertyKey) {
                    view.setOnClickListener((View.OnClickListener) propertyModel.h(clickKey));
                } else {
                    // Any other key matches nothing here and is ignored.
                    PropertyKey secondaryClickKey = ReaderModeProperties.SECONDARY_CLICK_LISTENER;
                    if (secondaryClickKey == propertyKey) {
                        // This sets the same row listener as ON_CLICK_LISTENER, so whichever key
                        // is bound last replaces the other.
                        view.setOnClickListener((View.OnClickListener) propertyModel.h(secondaryClickKey));
                    }
                }
            }
        }
    }
}
