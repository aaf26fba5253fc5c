/*
 * Binds a PropertyModel to a LinearLayout. Only the ButtonProperties.ON_CLICK_LISTENER key is
 * handled: the model's listener is set on the accept_button found inside the layout, and all other
 * keys are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ButtonCompat;

public final class ButtonClickBinder2 implements ThreeArgConsumer
{
    @Override
    public final void bind(Object model, Object view, Object key) {
        PropertyModel propertyModel = (PropertyModel) model;
        View linearLayout = (LinearLayout) view;
        PropertyKey2 propertyKey = (PropertyKey2) key;
        ObjectKey listenerKey = ButtonProperties.ON_CLICK_LISTENER;
        // Keys are compared by reference with ==.
        if (propertyKey == listenerKey)
            ((ButtonCompat) linearLayout.findViewById(R.id.accept_button)).setOnClickListener((View.OnClickListener) propertyModel.get(listenerKey));
    }
}
