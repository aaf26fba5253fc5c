package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Binds one changed property key to the row view. Keys it does not recognize are ignored.
 */
public final class SettingsRowBinder implements ThreeArgConsumer {
    @Override
    public final void accept(Object model, Object view, Object key) {
        PropertyModel propertyModel = (PropertyModel) model;
        View rowView = (View) view;
        TextHolder propertyKey = (TextHolder) key;
        RunnableClickListener listener = null;

        if (SharedCodecs.descriptionKey == propertyKey) {
            TextView textView = (TextView) rowView.findViewById(R.id.status_description);
            textView.setText((CharSequence) propertyModel.h(SharedCodecs.descriptionKey));
            // LinkMovementMethod makes links inside the description clickable.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (SharedCodecs.primaryActionKey == propertyKey) {
            View targetView = rowView.findViewById(2130775626);
            Runnable action = (Runnable) propertyModel.h(SharedCodecs.primaryActionKey);
            // A null action installs a null listener, which clears any earlier click handler.
            if (action != null) {
                listener = new RunnableClickListener((byte) 0);
                listener.action = action;
            }
            targetView.setOnClickListener(listener);

        } else if (SharedCodecs.cardVisibleKey == propertyKey) {
            // GONE rather than INVISIBLE, so a hidden card takes no layout space.
            rowView.findViewById(R.id.tracking_protection_update_card).setVisibility(propertyModel.i(SharedCodecs.cardVisibleKey) ? View.VISIBLE : View.GONE);
        } else if (SharedCodecs.cardActionKey == propertyKey) {
            View targetView = rowView.findViewById(R.id.tracking_protection_update_card);
            Runnable action = (Runnable) propertyModel.h(SharedCodecs.cardActionKey);
            if (action != null) {
                listener = new RunnableClickListener((byte) 1);
                listener.action = action;
            }
            targetView.setOnClickListener(listener);
        }
    }
}
