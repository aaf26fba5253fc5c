/*
 * Updates one view per call to d for one changed PropertyModel property: the key, compared by
 * identity against ButtonIds entries, picks the child view. Keys b, a and c attach a
 * ButtonClickListener holding the model, with selector bytes 0, 1 and 2; keys e and d set the
 * enabled state of the same two buttons that b and a wire; g sets a label's text. A key matching
 * none of these changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class PageButtonsBinder implements PropertyBinder {
    @Override
    public final void d(Object obj, Object obj2, Object obj3) {
        PropertyModel propertyModel = (PropertyModel) obj;
        View view = (View) obj2;
        NamedKey namedKey = (NamedKey) obj3;

        if (namedKey == ButtonIds.b) {
            // If the view has no child with this id, findViewById returns null and the next call
            // throws NullPointerException; the same holds for every lookup here.
            View findViewById = view.findViewById(2130776073);
            ButtonClickListener buttonClickListener = new ButtonClickListener((byte) 0);
            buttonClickListener.model = propertyModel;
            findViewById.setOnClickListener(buttonClickListener);
        } else if (namedKey == ButtonIds.a) {
            View findViewById2 = view.findViewById(2130776076);
            ButtonClickListener buttonClickListener2 = new ButtonClickListener((byte) 1);
            buttonClickListener2.model = propertyModel;
            findViewById2.setOnClickListener(buttonClickListener2);
        } else if (namedKey == ButtonIds.e) {
            ImageButton imageButton = (ImageButton) view.findViewById(2130776073);
            imageButton.setEnabled(propertyModel.i(ButtonIds.e));
            // Enabled state is read again from the model on each call for key e, and the button is
            // made non-focusable here rather than when its listener is set.
            imageButton.setFocusable(false);
        } else if (namedKey == ButtonIds.d) {
            ImageButton imageButton2 = (ImageButton) view.findViewById(2130776076);
            imageButton2.setEnabled(propertyModel.i(ButtonIds.d));
            imageButton2.setFocusable(false);
        } else if (namedKey == ButtonIds.g) {
            ((TextView) view.findViewById(2130776077)).setText((CharSequence) propertyModel.h(ButtonIds.g));
        } else if (namedKey == ButtonIds.c) {
            View findViewById3 = view.findViewById(2130774957);
            ButtonClickListener buttonClickListener3 = new ButtonClickListener((byte) 2);
            buttonClickListener3.model = propertyModel;
            findViewById3.setOnClickListener(buttonClickListener3);
            findViewById3.setFocusable(false);
        }
    }
}
