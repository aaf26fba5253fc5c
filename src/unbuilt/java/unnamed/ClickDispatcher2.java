package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * @class ClickDispatcher2
 * @brief Passes the view to the click listener stored in the model, if there is one.
 */
public final class ClickDispatcher2 implements ViewBinder4 {
    public final byte variant;

    public ClickDispatcher2(byte b) {
        this.variant = b;
    }

    @Override
    public final void bind(View view, PropertyModel propertyModel) {
        // Both variants behave alike: they fetch the model's click listener and call it with the
        // view.
        if (this.variant != 0) {
            View.OnClickListener onClickListener = (View.OnClickListener) propertyModel.h(TypeRegistry3.CLICK_LISTENER);
            // A model without a listener does nothing.
            if (onClickListener != null) {
                onClickListener.onClick(view);
                return;
            }
            return;
        }
        View.OnClickListener onClickListener2 = (View.OnClickListener) propertyModel.h(TypeRegistry3.CLICK_LISTENER);
        if (onClickListener2 != null) {
            onClickListener2.onClick(view);
        }
    }
}
