/*
 * Binds a PropertyModel to a view one property key at a time. The title, link and body keys set
 * text in child TextViews, and the two button keys attach click listeners that hold the model.
 * Keys are compared by identity with the constants in ModelKeys, and any other key is ignored.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyModelBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object modelObject, Object viewObject, Object keyObject) {
        PropertyModel model = (PropertyModel) modelObject;
        View view = (View) viewObject;
        PropertyKey2 key = (PropertyKey2) keyObject;
        PropertyKey2 titleKey = ModelKeys.titleKey;
        if (key == titleKey) {
            ((TextView) view.findViewById(2130775764)).setText((CharSequence) model.h(titleKey));
        } else {
            PropertyKey2 linkKey = ModelKeys.linkKey;
            if (key == linkKey) {
                TextView view1 = (TextView) view.findViewById(2130773035);
                view1.setText((CharSequence) model.h(linkKey));
                // LinkMovementMethod makes link spans in this text respond to taps; without it
                // they would not be clickable.
                view1.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                PropertyKey2 bodyKey = ModelKeys.bodyKey;
                if (key == bodyKey) {
                    ((TextView) view.findViewById(2130773036)).setText((CharSequence) model.h(bodyKey));
                } else if (key == ModelKeys.primaryButtonKey) {
                    View view1 = view.findViewById(2130774713);
                    // The two listeners differ only in their byte argument, 0 for the primary
                    // button and 1 for the secondary, and each keeps a reference to the model.
                    ButtonClickListener2 listener = new ButtonClickListener2((byte) 0);
                    listener.model = model;
                    view1.setOnClickListener(listener);
                } else if (key == ModelKeys.secondaryButtonKey) {
                    View view1 = view.findViewById(2130774213);
                    ButtonClickListener2 listener = new ButtonClickListener2((byte) 1);
                    listener.model = model;
                    view1.setOnClickListener(listener);
                }
            }
        }
    }
}
