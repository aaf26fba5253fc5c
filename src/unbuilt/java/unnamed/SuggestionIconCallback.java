/*
 * Sets the icon of a suggestion in its property model once a drawable arrives, with kind choosing
 * the icon variant.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class SuggestionIconCallback implements Callback {
    public PropertyModel model;
    public final byte kind;

    public SuggestionIconCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        PropertyModel propertyModel = this.model;
        byte b = this.kind;
        Drawable drawable = (Drawable) obj;
        // A nonzero kind passes 2 as the third icon argument and zero passes 0. A null drawable
        // leaves the model's current icon untouched.
        if (b != 0) {
            if (drawable != null) {
                SuggestionIcon suggestionIcon = new SuggestionIcon(drawable, true, 2, false);
                propertyModel.s(SuggestionProperties.ICON, suggestionIcon);
            }
        } else if (drawable != null) {
            SuggestionIcon suggestionIcon2 = new SuggestionIcon(drawable, true, 0, false);
            propertyModel.s(SuggestionProperties.ICON, suggestionIcon2);
        }
    }
}
