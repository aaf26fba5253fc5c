/*
 * Pushes one changed PropertyModel key onto a MessageBannerView. accept receives the model, the
 * view and the key, compares the key by identity against the ModelKeys2 constants, and runs only
 * the first matching branch, so an unlisted key changes nothing. Each branch reads only its own
 * key, except DESCRIPTION_ICON, which also reapplies DESCRIPTION_FLAG. Some keys share view state.
 * TITLE, TITLE_CONTENT_DESCRIPTION and SECONDARY_ICON_CONTENT_DESCRIPTION all act on f0's content
 * description through the r0 flag. DESCRIPTION and DESCRIPTION_ICON both set a0's visibility, so
 * whichever is bound last decides it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.function.Supplier;

import org.chromium.components.browser_ui.widget.text.TextViewWithCompoundDrawables;
import org.chromium.components.messages.MessageBannerView;
import org.chromium.ui.listmenu.ListMenuButton;
import org.chromium.ui.modelutil.PropertyModel;

public final class MessageBannerViewBinder implements ThreeArgConsumer {
    @Override
    public final void accept(Object obj, Object obj2, Object obj3) {
        PropertyModel propertyModel = (PropertyModel) obj;
        MessageBannerView messageBannerView = (MessageBannerView) obj2;
        TextHolder textHolder = (TextHolder) obj3;
        // PRIMARY_WIDGET_APPEARANCE, PRIMARY_BUTTON_TEXT and PRIMARY_BUTTON_TEXT_MAX_LINES each
        // write their value first and then call f(), so f() always runs after the new value is in
        // place.
        if (textHolder == ModelKeys2.PRIMARY_WIDGET_APPEARANCE) {
            messageBannerView.b0 = propertyModel.e(ModelKeys2.PRIMARY_WIDGET_APPEARANCE);
            messageBannerView.f();
        } else if (textHolder == ModelKeys2.PRIMARY_BUTTON_TEXT) {
            String buttonText = (String) propertyModel.h(ModelKeys2.PRIMARY_BUTTON_TEXT);
            messageBannerView.c0.setText(buttonText);
            // The button text is both shown on c0 and kept in d0.
            messageBannerView.d0 = buttonText;
            messageBannerView.f();
        } else if (textHolder == ModelKeys2.PRIMARY_BUTTON_TEXT_MAX_LINES) {
            int maxLines = propertyModel.e(ModelKeys2.PRIMARY_BUTTON_TEXT_MAX_LINES);
            messageBannerView.c0.setMaxLines(maxLines);
            messageBannerView.f();
        } else if (textHolder == ModelKeys2.PRIMARY_BUTTON_CLICK_LISTENER) {
            View.OnClickListener onClickListener = (View.OnClickListener) propertyModel.h(ModelKeys2.PRIMARY_BUTTON_CLICK_LISTENER);
            View primaryButton = messageBannerView.c0;
            // A null listener clears the click handler on c0. A non-null one is never set
            // directly: it goes into a new MessageBannerClickListener of kind 1 that also holds
            // the banner, and that wrapper is installed through e().
            if (onClickListener == null) {
                primaryButton.setOnClickListener(null);
            } else {
                MessageBannerClickListener messageBannerClickListener = new MessageBannerClickListener((byte) 1);
                messageBannerClickListener.view = messageBannerView;
                messageBannerClickListener.listener = onClickListener;
                messageBannerView.e(primaryButton, messageBannerClickListener);
            }
        } else if (textHolder == ModelKeys2.TITLE) {
            String title = (String) propertyModel.h(ModelKeys2.TITLE);
            // A null or empty title hides W, but the text is still assigned.
            messageBannerView.W.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            messageBannerView.W.setText(title);
            Runnable runnable = messageBannerView.n0;
            // n0 runs only when it has been set.
            if (runnable != null) {
                ((BannerDismissTask) runnable).run();
            }
            // f0's description is derived from the title only while r0 is true and W has no
            // description of its own. So a TITLE_CONTENT_DESCRIPTION bound earlier keeps priority
            // over later title changes.
            if (messageBannerView.r0 && TextUtils.isEmpty(messageBannerView.W.getContentDescription())) {
                messageBannerView.f0.setContentDescription(messageBannerView.getResources().getString(2132020454, title));
                messageBannerView.r0 = true;
            }
        } else if (textHolder == ModelKeys2.TITLE_CONTENT_DESCRIPTION) {
            String titleDescription = (String) propertyModel.h(ModelKeys2.TITLE_CONTENT_DESCRIPTION);
            messageBannerView.W.setContentDescription(titleDescription);
            // Unlike TITLE, this branch uses the explicit description unconditionally whenever r0
            // is true.
            if (messageBannerView.r0) {
                messageBannerView.f0.setContentDescription(messageBannerView.getResources().getString(2132020454, titleDescription));
                messageBannerView.r0 = true;
            }
        } else if (textHolder == ModelKeys2.DESCRIPTION) {
            CharSequence description = (CharSequence) propertyModel.h(ModelKeys2.DESCRIPTION);
            // A null or empty description hides a0.
            messageBannerView.a0.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
            messageBannerView.a0.setText(description);
        } else if (textHolder == ModelKeys2.DESCRIPTION_ICON) {
            Drawable drawable = (Drawable) propertyModel.h(ModelKeys2.DESCRIPTION_ICON);
            // Visibility here depends only on the icon. Example: an empty description hides a0,
            // but a later non-null icon makes it visible again.
            messageBannerView.a0.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
            messageBannerView.q0 = drawable;
            TextViewWithCompoundDrawables textViewWithCompoundDrawables2 = messageBannerView.a0;
            // The colour list is assigned before j() processes the current compound drawables. The
            // new drawable is then placed at the start, and the flag is reapplied last so it
            // follows the new icon.
            textViewWithCompoundDrawables2.f0 = messageBannerView.getContext().getColorStateList(2131165550);
            textViewWithCompoundDrawables2.j(textViewWithCompoundDrawables2.getCompoundDrawablesRelative());
            messageBannerView.a0.setCompoundDrawablesRelative(drawable, null, null, null);
            messageBannerView.a(propertyModel.i(ModelKeys2.DESCRIPTION_FLAG));
        } else if (textHolder == ModelKeys2.DESCRIPTION_FLAG) {
            messageBannerView.a(propertyModel.i(ModelKeys2.DESCRIPTION_FLAG));
        } else if (textHolder == ModelKeys2.DESCRIPTION_MAX_LINES) {
            int maxLines = propertyModel.e(ModelKeys2.DESCRIPTION_MAX_LINES);
            // Text beyond the line limit ends in an ellipsis.
            messageBannerView.a0.setMaxLines(maxLines);
            messageBannerView.a0.setEllipsize(TextUtils.TruncateAt.END);
        } else if (textHolder == ModelKeys2.ICON) {
            Drawable drawable2 = (Drawable) propertyModel.h(ModelKeys2.ICON);
            messageBannerView.V.setImageDrawable(drawable2);
            int cornerRadius = messageBannerView.o0;
            // A negative o0 means no radius is reapplied. Otherwise each new icon from ICON or
            // ICON_RESOURCE_ID gets o0 again.
            if (cornerRadius >= 0) {
                messageBannerView.d(cornerRadius);
            }
        } else if (textHolder == ModelKeys2.ICON_RESOURCE_ID) {
            Drawable drawable3 = ResourceUtils.getDrawable(messageBannerView.getContext(), propertyModel.e(ModelKeys2.ICON_RESOURCE_ID));
            messageBannerView.V.setImageDrawable(drawable3);
            int cornerRadius = messageBannerView.o0;
            if (cornerRadius >= 0) {
                messageBannerView.d(cornerRadius);
            }
        } else if (textHolder == ModelKeys2.ICON_TINT_COLOR) {
            int tintColor = propertyModel.e(ModelKeys2.ICON_TINT_COLOR);
            ImageView imageView = messageBannerView.V;
            // A colour of 0 clears the tint, so fully transparent black can never be used as a
            // tint.
            if (tintColor == 0) {
                imageView.setImageTintList(null);
            } else {
                imageView.setImageTintList(ColorStateList.valueOf(tintColor));
            }
        } else if (textHolder == ModelKeys2.ICON_CORNER_RADIUS) {
            messageBannerView.d(propertyModel.e(ModelKeys2.ICON_CORNER_RADIUS));
        } else if (textHolder == ModelKeys2.LARGE_ICON) {
            boolean largeIcon = propertyModel.i(ModelKeys2.LARGE_ICON);
            int dimensionPixelSize = messageBannerView.getResources().getDimensionPixelSize(2131233216);
            int dimensionPixelSize2 = messageBannerView.getResources().getDimensionPixelSize(2131233217);
            ViewGroup.LayoutParams layoutParams = messageBannerView.V.getLayoutParams();
            // Large icons are a square of the second dimension. Otherwise only the height is
            // fixed, and the width wraps the drawable.
            if (largeIcon) {
                layoutParams.height = dimensionPixelSize2;
                layoutParams.width = dimensionPixelSize2;
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = dimensionPixelSize;
            }
            messageBannerView.V.setLayoutParams(layoutParams);
        } else if (textHolder == ModelKeys2.SECONDARY_ICON) {
            Drawable drawable4 = (Drawable) propertyModel.h(ModelKeys2.SECONDARY_ICON);
            messageBannerView.f0.setImageDrawable(drawable4);
            // f0 and i0 become visible even when the drawable is null; the same holds for
            // SECONDARY_ICON_RESOURCE_ID.
            messageBannerView.f0.setVisibility(View.VISIBLE);
            messageBannerView.i0.setVisibility(View.VISIBLE);
        } else if (textHolder == ModelKeys2.SECONDARY_ICON_RESOURCE_ID) {
            Drawable drawable5 = ResourceUtils.getDrawable(messageBannerView.getContext(), propertyModel.e(ModelKeys2.SECONDARY_ICON_RESOURCE_ID));
            messageBannerView.f0.setImageDrawable(drawable5);
            messageBannerView.f0.setVisibility(View.VISIBLE);
            messageBannerView.i0.setVisibility(View.VISIBLE);
        } else if (textHolder == ModelKeys2.SECONDARY_BUTTON_MENU_TEXT) {
            String menuText = (String) propertyModel.h(ModelKeys2.SECONDARY_BUTTON_MENU_TEXT);
            // SECONDARY_BUTTON_MENU_TEXT, SECONDARY_MENU_DELEGATE and ON_SECONDARY_ACTION each
            // call f0.c() before storing their value.
            messageBannerView.f0.c();
            messageBannerView.j0 = menuText;
        } else if (textHolder == ModelKeys2.SECONDARY_MENU_DELEGATE) {
            MenuDelegate menuDelegate = (MenuDelegate) propertyModel.h(ModelKeys2.SECONDARY_MENU_DELEGATE);
            messageBannerView.f0.c();
            messageBannerView.l0 = menuDelegate;
        } else if (textHolder == ModelKeys2.SECONDARY_MENU_MAX_SIZE) {
            // Sizes 1 and 2 have their own dimensions. Every other value, including 0 and
            // negatives, falls back to the third.
            int maxSize = propertyModel.e(ModelKeys2.SECONDARY_MENU_MAX_SIZE);
            // Picks the menu width dimension for the requested size
            int sizeResId = maxSize == 1 ? 2131233224 : maxSize == 2 ? 2131233223 : 2131233225;
            ListMenuButton listMenuButton = messageBannerView.f0;
            int dimensionPixelSize3 = messageBannerView.getResources().getDimensionPixelSize(sizeResId);
            listMenuButton.e0.X = dimensionPixelSize3;
        } else if (textHolder == ModelKeys2.SECONDARY_ICON_CONTENT_DESCRIPTION) {
            String iconDescription = (String) propertyModel.h(ModelKeys2.SECONDARY_ICON_CONTENT_DESCRIPTION);
            messageBannerView.f0.setContentDescription(iconDescription);
            // Clearing r0 stops TITLE and TITLE_CONTENT_DESCRIPTION from overwriting this
            // description. Those branches set r0 true only when it is already true, so within this
            // binder it stays false once cleared.
            messageBannerView.r0 = false;
        } else if (textHolder == ModelKeys2.ON_SECONDARY_ACTION) {
            Runnable runnable2 = (Runnable) propertyModel.h(ModelKeys2.ON_SECONDARY_ACTION);
            messageBannerView.f0.c();
            messageBannerView.k0 = runnable2;
        } else if (textHolder == ModelKeys2.ON_TOUCH_RUNNABLE) {
            Runnable runnable3 = (Runnable) propertyModel.h(ModelKeys2.ON_TOUCH_RUNNABLE);
            // A null runnable removes any touch listener.
            if (runnable3 == null) {
                messageBannerView.setOnTouchListener(null);
            } else {
                RunnableTouchListener runnableTouchListener = new RunnableTouchListener();
                runnableTouchListener.runnable = runnable3;
                messageBannerView.setOnTouchListener(runnableTouchListener);
            }
        } else if (textHolder == ModelKeys2.ALPHA) {
            // Alpha is applied to each direct child rather than to the banner, so the banner's own
            // background keeps its opacity. The value is re-read for every child.
            for (int i = 0; i < messageBannerView.getChildCount(); i++) {
                messageBannerView.getChildAt(i).setAlpha(propertyModel.d(ModelKeys2.ALPHA));
            }
        } else if (textHolder == ModelKeys2.OUTLINE_CORNER_RADIUS) {
            float cornerRadius = propertyModel.d(ModelKeys2.OUTLINE_CORNER_RADIUS);
            // Exactly 1.0f turns clipping off and falls back to the background outline. Any other
            // value, including 0, gets a rounded outline with clipping on.
            if (cornerRadius == 1.0f) {
                messageBannerView.setClipToOutline(false);
                messageBannerView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            } else {
                messageBannerView.setOutlineProvider(new RoundRectOutlineProvider(cornerRadius));
                messageBannerView.setClipToOutline(true);
            }
        } else if (textHolder == ModelKeys2.TRANSLATION_X) {
            messageBannerView.setTranslationX(propertyModel.d(ModelKeys2.TRANSLATION_X));
        } else if (textHolder == ModelKeys2.TRANSLATION_Y) {
            messageBannerView.setTranslationY(propertyModel.d(ModelKeys2.TRANSLATION_Y));
        } else if (textHolder == ModelKeys2.ELEVATION) {
            messageBannerView.setElevation(propertyModel.d(ModelKeys2.ELEVATION));
        } else if (textHolder == ModelKeys2.MARGIN_TOP) {
            int topMargin = propertyModel.e(ModelKeys2.MARGIN_TOP);
            // The cast requires the banner's parent to supply FrameLayout.LayoutParams. Writing
            // the params back with setLayoutParams is what makes the new margin take effect.
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) messageBannerView.getLayoutParams();
            layoutParams2.topMargin = topMargin;
            messageBannerView.setLayoutParams(layoutParams2);
        } else if (textHolder == ModelKeys2.SUPPLIER) {
            messageBannerView.s0 = (Supplier) propertyModel.h(ModelKeys2.SUPPLIER);
        } else if (textHolder == ModelKeys2.SECONDARY_VIEW_CLICK_LISTENER) {
            View.OnClickListener onClickListener2 = (View.OnClickListener) propertyModel.h(ModelKeys2.SECONDARY_VIEW_CLICK_LISTENER);
            // The listener is passed as is, null included, together with h0 through e().
            messageBannerView.e(messageBannerView.h0, onClickListener2);
        } else if (textHolder == ModelKeys2.BANNER_FLAG) {
            messageBannerView.g0 = propertyModel.i(ModelKeys2.BANNER_FLAG);
        }
    }
}
