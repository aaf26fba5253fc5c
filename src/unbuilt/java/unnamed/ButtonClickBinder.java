/*
 * Casts the model's h(TypeRegistry3.FIXED64_TYPE) result to a click listener and, when it is
 * non-null, calls onClick with the bound view right away; a null result does nothing.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ButtonClickBinder implements ViewBinder4 {
    @Override
    public final void bind(View view, PropertyModel propertyModel) {
        View.OnClickListener onClickListener = (View.OnClickListener) propertyModel.h(TypeRegistry3.FIXED64_TYPE);
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
