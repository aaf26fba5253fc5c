/*
 * Applies one changed property from a PropertyModel to a MessageCardView. bind compares the key by
 * reference against each known property key in a fixed order, applies the matching update and
 * returns, so exactly one branch runs for a known key and unknown keys change nothing. Several
 * branches attach ToolbarClickListener3 instances that hold the same model, so the model must
 * outlive the card's listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.chromium.chrome.browser.tasks.tab_management.MessageCardView;
import org.chromium.ui.modelutil.PropertyModel;

public abstract class MessageCardViewBinder {

    /**
     * The view must be a MessageCardView, or the cast throws ClassCastException. The model is read
     * with h, d, i or e depending on the kind of key.
     */
    public static void bind(TextHolder key, View view, PropertyModel toolbar) {
        MessageCardView pane = (MessageCardView) view;
        ObjectKey titleKey = MessageCardProperties.TITLE;

        if (titleKey == key) {
            String title = (String) toolbar.h(titleKey);
            pane.W.setText(title);

            // Variant 1 is also the listener the CLICKABLE branch installs on the whole card.
            ToolbarClickListener3 listener = new ToolbarClickListener3((byte) 1);
            listener.model = toolbar;
            pane.W.setOnClickListener(listener);
            return;
        }

        ObjectKey descriptionKey = MessageCardProperties.DESCRIPTION;
        if (descriptionKey == key) {
            CharSequence description = (CharSequence) toolbar.h(descriptionKey);
            pane.V.setText(description);
            return;
        }

        ObjectKey imageCallbackKey = MessageCardProperties.IMAGE_CALLBACK;
        // A null requester leaves the card's image as it is. Otherwise the card is handed to a new
        // MessageCardImageCallback that the requester receives.
        if (imageCallbackKey == key) {
            CallbackRequester requester = (CallbackRequester) toolbar.h(imageCallbackKey);
            if (requester != null) {
                MessageCardImageCallback callback = new MessageCardImageCallback();
                callback.cardView = pane;
                requester.request(callback);
            }
            return;
        }

        ObjectKey actionDescriptionKey = MessageCardProperties.ACTION_DESCRIPTION;
        if (actionDescriptionKey == key) {
            String actionDescription = (String) toolbar.h(actionDescriptionKey);
            pane.a0.setContentDescription(actionDescription);
            // The action button a0 gets the variant 0 listener, unlike the title and the card,
            // which get variant 1.
            ToolbarClickListener3 listener = new ToolbarClickListener3((byte) 0);
            listener.model = toolbar;
            pane.a0.setOnClickListener(listener);
            return;
        }

        TextHolder alphaKey = ContextKeys.DEFAULT_KEY;
        if (alphaKey == key) {
            // The alpha comes from a shared context key, not from a MessageCardProperties key, and
            // is read as a float with d.
            pane.setAlpha(toolbar.d(alphaKey));
            return;
        }

        BooleanKey iconVisibleKey = MessageCardProperties.ICON_VISIBLE;
        if (iconVisibleKey == key) {
            boolean iconVisible = toolbar.i(iconVisibleKey);
            Resources res = pane.getResources();
            int verticalMargin = res.getDimensionPixelOffset(2131233206);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pane.V.getLayoutParams();
            ImageView icon = pane.U;
            // Hiding removes icon U and gives the description a fixed start margin instead.
            // Showing re-adds U at index 0 only when it is absent, because adding a view that
            // already has a parent throws IllegalStateException. If U is already present, the
            // margins are left unchanged.
            if (!iconVisible) {
                pane.removeView(icon);
                params.setMargins(
                    res.getDimensionPixelSize(2131234609),
                    verticalMargin,
                    0,
                    verticalMargin);
            } else if (pane.indexOfChild(icon) == -1) {
                pane.addView(pane.U, 0);
                params.setMargins(0, verticalMargin, 0, verticalMargin);
            }
            return;
        }

        BooleanKey darkStyleKey = MessageCardProperties.DARK_STYLE;
        if (darkStyleKey == key) {
            boolean dark = toolbar.i(darkStyleKey);
            // Only the light background has its tinted layer recolored from the theme. The cast
            // assumes the light background resource inflates to a LayerDrawable.
            pane.setBackgroundResource(dark ? 2131296659 : 2131296658);
            if (!dark) {
                ((LayerDrawable) pane.getBackground()).findDrawableByLayerId(2130772596)
                    .setTint(ThemeColorUtils.getBgColorQuaternary(pane.getContext()));
            }

            pane.V.setTextAppearance(dark ? 2132084387 : 2132084384);
            pane.W.setTextAppearance(dark ? 2132083912 : 2132083926);

            ImageView actionButton = pane.a0;
            actionButton.setImageTintList(
                actionButton.getContext().getColorStateList(dark ? 2131165538 : 2131165551));

            IconHolder2 iconHolder = pane.b0;
            Context context = pane.getContext();
            int color = dark ? context.getColor(2131165277) : ThemeColorUtils.getIconColorPrimary(context);
            // SRC_IN replaces the icon's color with the chosen color while keeping the icon's
            // shape.
            iconHolder.image.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            return;
        }

        BooleanKey clickableKey = MessageCardProperties.CLICKABLE;
        if (clickableKey == key) {
            ToolbarClickListener3 listener;
            if (toolbar.i(clickableKey)) {
                listener = new ToolbarClickListener3((byte) 1);
                listener.model = toolbar;
            } else {
                // A null listener clears any click listener previously set on the card.
                listener = null;
            }

            pane.setOnClickListener(listener);
            return;
        }

        BooleanKey visibleKey = MessageCardProperties.VISIBLE;
        if (visibleKey == key) {
            boolean visible = toolbar.i(visibleKey);
            // Only the title view is toggled, between GONE and VISIBLE.
            pane.W.setVisibility(!visible ? View.GONE : View.VISIBLE);
            return;
        }

        IntKey leftMarginKey = MessageCardProperties.LEFT_MARGIN;
        if (leftMarginKey == key) {
            int margin = toolbar.e(leftMarginKey);
            // Each margin branch reads the card's current params, changes one side and sets the
            // params back so a new layout is requested; the other three sides keep their values.
            // The cast requires the parent to supply MarginLayoutParams.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pane.getLayoutParams();
            params.leftMargin = margin;
            pane.setLayoutParams(params);
            return;
        }

        IntKey topMarginKey = MessageCardProperties.TOP_MARGIN;
        if (topMarginKey == key) {
            int margin = toolbar.e(topMarginKey);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pane.getLayoutParams();
            params.topMargin = margin;
            pane.setLayoutParams(params);
            return;
        }

        IntKey rightMarginKey = MessageCardProperties.RIGHT_MARGIN;
        if (rightMarginKey == key) {
            int margin = toolbar.e(rightMarginKey);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pane.getLayoutParams();
            params.rightMargin = margin;
            pane.setLayoutParams(params);
            return;
        }

        IntKey bottomMarginKey = MessageCardProperties.BOTTOM_MARGIN;
        if (bottomMarginKey == key) {
            int margin = toolbar.e(bottomMarginKey);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) pane.getLayoutParams();
            params.bottomMargin = margin;
            pane.setLayoutParams(params);
        }
    }
}
