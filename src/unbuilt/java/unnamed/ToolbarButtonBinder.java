/*
 * Binds one of four click listeners from a PropertyModel to its ImageButton in the view, choosing
 * the button by which key changed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import org.chromium.ui.modelutil.PropertyModel;

public final class ToolbarButtonBinder implements PropertyBinder {
    @Override
    public final void bind(Object arg1, Object arg2, Object arg3) {
        PropertyModel model = (PropertyModel)arg1;
        View view = (View)arg2;
        PropertyKey2 changedKey = (PropertyKey2)arg3;
        WritablePropertyKey key = ContextKeys2.secondKey;
        // Keys are compared by identity and each match returns at once, so a call updates at most
        // one button; keys other than these four are ignored.
        if(key == changedKey) {
            ImageButton secondButton = (ImageButton)view.findViewById(2130772733);
            // The listener is read from the model under the matched key and set on the button
            // found by its fixed view id.
            secondButton.setOnClickListener(((View.OnClickListener)model.h(key)));
            return;
        }
        key = ContextKeys2.firstKey;
        if(key == changedKey) {
            ImageButton firstButton = (ImageButton)view.findViewById(2130773107);
            firstButton.setOnClickListener(((View.OnClickListener)model.h(key)));
            return;
        }
        key = ContextKeys2.thirdKey;
        if(key == changedKey) {
            ImageButton thirdButton = (ImageButton)view.findViewById(2130773110);
            thirdButton.setOnClickListener(((View.OnClickListener)model.h(key)));
            return;
        }
        key = ContextKeys2.fourthKey;
        if(key == changedKey) {
            ImageButton fourthButton = (ImageButton)view.findViewById(2130775927);
            fourthButton.setOnClickListener(((View.OnClickListener)model.h(key)));
        }
    }
}
