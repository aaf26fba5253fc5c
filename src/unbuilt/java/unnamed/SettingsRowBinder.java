/*
 * Pushes PropertyModel changes into two kinds of row views, choosing the branch by comparing the
 * changed key by identity. accept handles a status description, a primary action and a tracking
 * protection update card. bind handles title text and visibility, a replaceable embedded view, and
 * a chevron's visibility and click listener. Each call updates only the views tied to the one key
 * passed in, so a full refresh needs one call per key.
 */
package unnamed;

import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class SettingsRowBinder implements ThreeArgConsumer {
    @Override
    public final void accept(Object model, Object view, Object key) {
        PropertyModel propertyModel = (PropertyModel) model;
        View rowView = (View) view;
        TextHolder propertyKey = (TextHolder) key;
        // listener stays null when the model holds no action, so setOnClickListener(null) clears
        // any earlier listener.
        RunnableClickListener listener = null;

        if (SharedCodecs.descriptionKey == propertyKey) {
            TextView textView = (TextView) rowView.findViewById(R.id.status_description);
            textView.setText((CharSequence) propertyModel.h(SharedCodecs.descriptionKey));
            // LinkMovementMethod makes clickable spans in the description respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (SharedCodecs.primaryActionKey == propertyKey) {
            View targetView = rowView.findViewById(2130775626);
            Runnable action = (Runnable) propertyModel.h(SharedCodecs.primaryActionKey);
            if (action != null) {
                // Byte 0 here and byte 1 for the card select different RunnableClickListener
                // variants.
                listener = new RunnableClickListener((byte) 0);
                listener.action = action;
            }
            targetView.setOnClickListener(listener);

        } else if (SharedCodecs.cardVisibleKey == propertyKey) {
            // The model's boolean maps to VISIBLE when true and GONE when false.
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

    @Override
    public final void bind(Object p1, Object p2, Object p3) {
        PropertyModel model = (PropertyModel) p1;
        View view = (View) p2;
        TextHolder holder = (TextHolder) p3;
        int imageViewId = ViewIds.viewId;

        TextView title = (TextView) view.findViewById(2130774740);
        // The view is cast to TextView but used only through View methods below.
        View chevron = (TextView) view.findViewById(2130774339);

        if (MessageTypeRegistry.firstToken == holder) {
            ((TextView) view.findViewById(2130774742)).setText(
                    (CharSequence) model.get(MessageTypeRegistry.firstToken));
        } else if (MessageTypeRegistry.secondToken == holder) {
            title.setText(
                    (CharSequence) model.get(MessageTypeRegistry.secondToken));
        } else if (MessageTypeRegistry.thirdToken == holder) {
            // title is the same view whose text the second key sets, so this key hides or shows
            // that text.
            title.setVisibility(model.getBoolean(MessageTypeRegistry.thirdToken) ? View.VISIBLE : View.GONE);
        } else if (MessageTypeRegistry.fourthToken == holder) {
            LinearLayout outer = (LinearLayout) view.findViewById(2130774741);
            int viewId = ViewIds.viewId;
            // A view added by an earlier bind carries ViewIds.viewId and is removed first, so
            // repeated binds replace it instead of stacking copies.
            View existing = outer.findViewById(viewId);
            if (existing != null) {
                outer.removeView(existing);
            }
            View newView = (View) model.get(MessageTypeRegistry.fourthToken);
            newView.setId(viewId);
            Resources res = newView.getContext().getResources();
            // The description is built from fifthToken only when fourthToken changes; a change to
            // fifthToken alone reaches no branch here.
            newView.setContentDescription(res.getString(
                    2132021458,
                    model.get(MessageTypeRegistry.fifthToken)));
            int spacing = res.getDimensionPixelSize(2131233999);
            // The new view spans the parent's width, with its height taken from a dimension
            // resource.
            newView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    spacing));
            // Inserting at index 2 requires the layout to already hold at least two children;
            // otherwise addView throws IndexOutOfBoundsException.
            outer.addView(newView, 2);
        } else if (MessageTypeRegistry.sixthToken == holder) {
            chevron.setVisibility(model.getBoolean(MessageTypeRegistry.sixthToken) ? View.VISIBLE : View.GONE);
        } else if (MessageTypeRegistry.seventhToken == holder) {
            // A null listener in the model clears the chevron's click handling.
            chevron.setOnClickListener((View.OnClickListener) model.get(MessageTypeRegistry.seventhToken));
        }
    }
}
