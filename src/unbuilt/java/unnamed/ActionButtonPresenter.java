/*
 * Shows, updates or removes a single action button inside a container as the delegate item
 * changes. A null item detaches the current button, hides the container and refreshes the spinner.
 * A non-null item is turned into a property model holding content description, icon, label and
 * click handler. The first such item inflates a MaterialButton, adds it and binds the model to it,
 * and later items rewrite the same keys on the bound model so the view is reused. buttonHolder
 * holds the shared state: the current holder in style, the container, the enabled flag, flags and
 * the spinner.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import java.util.Arrays;
import java.util.Map;

import org.chromium.ui.modelutil.PropertyModel;

public final class ActionButtonPresenter extends PackageAwareTabBase {
    /**
     * Shared layout state; style is null exactly while no button has been created or after the
     * last one was removed.
     */
    public LayoutState buttonHolder;

    @Override
    public final void onDelegateChanged(ActionItem2 value) {
        LayoutState state = this.buttonHolder;
        // A null item means the button goes away; when no button exists yet, nothing changes at
        // all, not even the spinner.
        if (value == null) {
            if (state.style != null) {
                ButtonHolder2 holder = state.style;
                if (holder != null) {
                    View view = holder.button;
                    // The button is only removed when it still has a parent, so a button that was
                    // already detached is left alone.
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) {
                        parent.removeView(view);
                    }
                    // Clearing style makes the next non-null item inflate a fresh button instead
                    // of updating the old model.
                    state.style = null;
                    state.flags = 0;
                    ViewGroup viewGroup = state.container;
                    viewGroup.setVisibility(View.GONE);
                    state.spinner.update();
                }
            }
        } else {
            Drawable icon = value.icon;
            Context context = this.context;
            if (icon == null) {
                // Items without their own icon fall back to a fixed drawable resource.
                icon = context.getDrawable(2131297505);
            }
            String contentDesc = context.getString(2132020805);
            CharSequence title = value.title;
            String label;
            // With a title the label is a formatted string that embeds it; without one the label
            // is the same text as the content description.
            if (title != null) {
                label = context.getString(2132020806, title);
            } else {
                label = contentDesc;
            }
            // A new click handler tied to this item is made on each call and written in both
            // branches, so clicks act on the latest item.
            ActionClickHandler actView = new ActionClickHandler();
            actView.item = value;
            ViewGroup viewGroup = state.container;
            // Starts from every key in TokenRegistry.ALL_KEYS and fills the four keys the button
            // shows.
            Map propsMap = PropertyModel.b(Arrays.asList(TokenRegistry.ALL_KEYS));
            ObjectModelKey contentDescToken = TokenRegistry.CONTENT_DESCRIPTION;
            propsMap.put(contentDescToken, contentDesc);
            ObjectModelKey iconToken = TokenRegistry.ICON;
            propsMap.put(iconToken, icon);
            ObjectModelKey labelToken = TokenRegistry.LABEL;
            propsMap.put(labelToken, label);
            ObjectModelKey clickHandlerToken = TokenRegistry.CLICK_HANDLER;
            propsMap.put(clickHandlerToken, actView);
            PropertyModel model = new PropertyModel(propsMap);
            ButtonHolder2 holder = state.style;
            // First item: the layout is inflated without a parent and then added to the container
            // before binding.
            if (holder == null) {
                holder = new ButtonHolder2();
                MaterialButton button = (MaterialButton) LayoutInflater.from(viewGroup.getContext()).inflate(2131624673, null);
                holder.button = button;
                viewGroup.addView(button);
                // The model is bound to the button and kept in the holder so later items can
                // update it through the same keys.
                PropertyBinding.bind(model, button, new ToolbarButtonBinder2(), true);
                PropertyModelHolder3 mph = new PropertyModelHolder3();
                mph.model = model;
                holder.state = mph;
                state.style = holder;
            } else {
                // Reuse path: setting each key on the already bound model updates the existing
                // button instead of inflating another.
                PropertyModel existing = holder.state.model;
                existing.s(contentDescToken, contentDesc);
                existing.s(iconToken, icon);
                existing.s(labelToken, label);
                existing.s(clickHandlerToken, actView);
            }
            int visibility;
            // style is never null here, so the container becomes INVISIBLE when enabled is set and
            // VISIBLE otherwise.
            if (state.style != null) {
                visibility = state.enabled ? View.INVISIBLE : View.VISIBLE;
            } else {
                visibility = 8;
            }
            viewGroup.setVisibility(visibility);
            // Both branches end by clearing flags and asking the spinner to update.
            state.flags = 0;
            state.spinner.update();
        }
    }

    public ActionButtonPresenter(CardObserver parent, Context context) {
        super(parent, context);
    }
}
