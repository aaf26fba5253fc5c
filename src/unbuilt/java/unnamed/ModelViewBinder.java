/*
 * Binds PropertyModel values onto a message card's LinearLayout. For a given property key, it
 * finds the matching child view by id and sets its text or its click listener. Keys are compared
 * by reference in a fixed order, and the first match returns; any other key leaves the views
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ButtonCompat;

public final class ModelViewBinder implements ThreeArgConsumer {

    @Override
    public final void accept(Object model, Object view, Object propertyKey) {
        PropertyModel propertyModel = (PropertyModel) model;
        View linearLayout = (LinearLayout) view;
        // The key is cast to TextHolder, yet compared by reference against ModelPropertyKey
        // constants.
        TextHolder key = (TextHolder) propertyKey;
        // Each id must exist in this layout, since the result of findViewById is used without a
        // null check.
        if (key == MessageCardProperties.TITLE) {
            ((TextView) linearLayout.findViewById(impl.core_chrome.chrome.browser.ui.messages.R.id.message_title))
                    .setText((CharSequence) propertyModel.get(MessageCardProperties.TITLE));
            return;
        }
        ModelPropertyKey two = MessageCardProperties.DESCRIPTION;
        if (key == two) {
            ((TextView) linearLayout.findViewById(R.id.message_description)).setText((CharSequence) propertyModel.get(two));
            return;
        }
        // Card name and CARD_LAST_FOUR values go into TextViews from a different resource package
        // than the title.
        ModelPropertyKey propertyKeyThree = MessageCardProperties.CARD_NAME;
        if (key == propertyKeyThree) {
            ((TextView) linearLayout.findViewById(impl.core_chrome.chrome.modules.autofill.impl.internal.R.id.card_name)).setText((CharSequence) propertyModel.get(propertyKeyThree));
            return;
        }
        ModelPropertyKey four = MessageCardProperties.CARD_LAST_FOUR;
        if (key == four) {
            ((TextView) linearLayout.findViewById(impl.core_chrome.chrome.modules.autofill.impl.internal.R.id.card_last_four)).setText((CharSequence) propertyModel.get(four));
            return;
        }
        // Primary text and primary click both target dropdown_filter_all, so they update the same
        // ButtonCompat.
        ModelPropertyKey five = MessageCardProperties.PRIMARY_BUTTON_TEXT;
        if (key == five) {
            ((ButtonCompat) linearLayout.findViewById(impl.core_chrome.chrome.R.id.dropdown_filter_all)).setText((CharSequence) propertyModel.get(five));
            return;
        }
        // Secondary text and secondary click both target dropdown_filter_stores.
        ModelPropertyKey afterFive = MessageCardProperties.SECONDARY_BUTTON_TEXT;
        if (key == afterFive) {
            ((ButtonCompat) linearLayout.findViewById(impl.core_passmanaging.R.id.dropdown_filter_stores)).setText((CharSequence) propertyModel.get(afterFive));
            return;
        }
        ModelPropertyKey fiveBeforeF = MessageCardProperties.PRIMARY_BUTTON_CLICK;
        // For click keys, the model value must be a View.OnClickListener, or the cast throws
        // ClassCastException.
        if (key == fiveBeforeF) {
            ((ButtonCompat) linearLayout.findViewById(impl.core_chrome.chrome.R.id.dropdown_filter_all)).setOnClickListener((View.OnClickListener) propertyModel.get(fiveBeforeF));
        } else {
            // Last key tested; there is no else, so unmatched keys fall through silently.
            ModelPropertyKey sevenH = MessageCardProperties.SECONDARY_BUTTON_CLICK;
            if (key == sevenH) {
                ((ButtonCompat) linearLayout.findViewById(impl.core_passmanaging.R.id.dropdown_filter_stores)).setOnClickListener((View.OnClickListener) propertyModel.get(sevenH));
            }
        }
    }
}
