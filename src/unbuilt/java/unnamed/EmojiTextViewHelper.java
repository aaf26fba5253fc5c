/*
 * Attaches a chain of delegates to one TextView and forwards settings to it. The constructor links
 * HelperHolder to a BooleanFlagProxy. That proxy's state is a PasswordMaskingHelper bound to the
 * same view, with its flag preset to true and a TransformHolder for that view as its transform
 * filter. loadAttributes reads one boolean from the view's styled attributes and hands it to the
 * proxy. setEnabled and getFilters pass straight through that proxy.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final HelperHolder helper;
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        HelperHolder helperHolder = new HelperHolder();
        BooleanFlagProxy booleanFlagProxy = new BooleanFlagProxy();
        PasswordMaskingHelper passwordMaskingHelper = new PasswordMaskingHelper();
        passwordMaskingHelper.textView = textView;
        passwordMaskingHelper.passwordMasked = true;
        TransformHolder transformHolder = new TransformHolder();
        transformHolder.textView = textView;
        passwordMaskingHelper.transformFilter = transformHolder;
        booleanFlagProxy.state = passwordMaskingHelper;
        helperHolder.flagProxy = booleanFlagProxy;
        this.helper = helperHolder;
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        boolean z;
        // The attributes are resolved against the given default style attribute, with no default
        // style resource.
        TypedArray typedArrayObtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, StyleableIds.textViewAttrs, i, 0);
        try {
            // Index 14 yields true both when the attribute is absent and through getBoolean's
            // default.
            if (typedArrayObtainStyledAttributes.hasValue(14)) {
                z = typedArrayObtainStyledAttributes.getBoolean(14, true);
            } else {
                z = true;
            }
        } finally {
            // The finally block recycles the TypedArray even if a read throws, and the recycling
            // happens before the value is applied.
            typedArrayObtainStyledAttributes.recycle();
        }
        this.helper.flagProxy.setPasswordVisible(z);
    }

    public final void setEnabled(boolean enabled) {
        this.helper.flagProxy.setEnabled(enabled);
    }

    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        // Returns whatever array the proxy builds from the given filters.
        return this.helper.flagProxy.getFilters(inputFilterArr);
    }
}
