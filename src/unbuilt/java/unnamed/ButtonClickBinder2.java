package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ButtonCompat;

public final class ButtonClickBinder2 implements ThreeArgConsumer
{
    @Override
    public final void bind(Object obj, Object obj2, Object obj3) {
        PropertyModel propertyModel = (PropertyModel) obj;
        View linearLayout = (LinearLayout) obj2;
        PropertyKey2 propertyKey = (PropertyKey2) obj3;
        ObjectKey listenerKey = ButtonProperties.ON_CLICK_LISTENER;
        // Only the click-listener key is bound, onto the accept button in the layout; every other
        // property change is ignored.
        if (propertyKey == listenerKey)
            ((ButtonCompat) linearLayout.findViewById(R.id.accept_button)).setOnClickListener((View.OnClickListener) propertyModel.get(listenerKey));
    }
}
