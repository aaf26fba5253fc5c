package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.chromium.chrome.browser.omnibox.fusebox.FuseboxAttachmentView;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Applies one changed property of the model to the attachment view. Keys other than the four
 * handled here are ignored.
 */
public final class FuseboxAttachmentBinder implements ThreeArgConsumer {
    public FuseboxAttachmentBinder2 delegate;

    @Override
    public final void accept(Object obj, Object obj2, Object obj3) {
        TextView textView;
        FuseboxAttachmentBinder2 fuseboxAttachmentBinder2 = this.delegate;
        PropertyModel propertyModel = (PropertyModel) obj;
        FuseboxAttachmentView fuseboxAttachmentView = (FuseboxAttachmentView) obj2;
        PropertyKey2 propertyKey2 = (PropertyKey2) obj3;
        PropertyKey propertyKey = FuseboxAttachmentKeys.ATTACHMENT;
        // Keys are compared by identity.
        if (propertyKey2 == propertyKey) {
            fuseboxAttachmentBinder2.bindAttachment((AttachmentMessage) propertyModel.get(propertyKey), fuseboxAttachmentView);
        } else if (propertyKey2 == FuseboxAttachmentKeys.THEME) {
            int color;
            Context context = fuseboxAttachmentView.getContext();
            ProgressBar progressBar = fuseboxAttachmentView.progressBar;
            OmniboxResources fuseboxAttachmentController = fuseboxAttachmentBinder2.controller;
            Context context2 = fuseboxAttachmentController.context;
            // In dark theme the progress tint is a fixed color resource. Otherwise it is the
            // primary icon color.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(fuseboxAttachmentController.isDarkTheme() ? context2.getColor(2131165305) : SemanticColorUtils.getIconColorPrimary(context2)));
            Drawable backgroundDrawable = fuseboxAttachmentView.backgroundView.getBackground();
            if (fuseboxAttachmentController.isDarkTheme()) {
                color = context2.getColor(2131165767);
            } else {
                color = context2.getColor(2131167106);
            }
            backgroundDrawable.setTint(color);
            textView = fuseboxAttachmentView.titleView;
            // The title view may be absent. Then only its text appearance is skipped.
            if (textView != null) {
                textView.setTextAppearance(fuseboxAttachmentController.isDarkTheme() ? 2132084402 : 2132084400);
            }
            ImageButton imageButton = fuseboxAttachmentView.closeButton;
            imageButton.setColorFilter(ButtonColors.filterFor(context2, fuseboxAttachmentController.isDarkTheme()));
            // The close button background takes the chosen color at 0.64 alpha.
            int buttonBackgroundColor = ColorUtils4.withAlpha(fuseboxAttachmentController.isDarkTheme() ? context2.getColor(2131165774) : SemanticColorUtils.getBgColorSecondary(context2), 0.64f);
            Drawable background = imageButton.getBackground();
            background.setTint(buttonBackgroundColor);
            // The radius is set only on a RippleDrawable. Any other background gets only the tint.
            if (background instanceof RippleDrawable) {
                ((RippleDrawable) background).setRadius(context.getResources().getDimensionPixelSize(2131231735));
            }
            // After the theme is applied, the current attachment is bound again. A null attachment
            // is skipped.
            AttachmentMessage attachmentMessage = (AttachmentMessage) propertyModel.get(propertyKey);
            if (attachmentMessage != null) {
                fuseboxAttachmentBinder2.bindAttachment(attachmentMessage, fuseboxAttachmentView);
            }
        } else if (propertyKey2 == FuseboxAttachmentKeys.CLICK) {
            View view = fuseboxAttachmentView.closeButton;
            // Each CLICK update installs a new listener holding the model, replacing the earlier
            // one.
            CloseClickListener closeClickListener = new CloseClickListener();
            closeClickListener.model = propertyModel;
            view.setOnClickListener(closeClickListener);
        } else {
            BooleanPropertyKey selectedKey = FuseboxAttachmentKeys.SELECTED;
            if (propertyKey2 == selectedKey) {
                fuseboxAttachmentView.closeButton.setSelected(propertyModel.get(selectedKey));
            }
        }
    }

    public OmniboxResources controller;

    /**
     * Binds one attachment message into a FuseboxAttachmentView.
     */
    public final void bindAttachment(AttachmentMessage message, FuseboxAttachmentView attachmentView) {

        View container = attachmentView.V;
        ImageView imageView = attachmentView.W;
        ViewGroup.LayoutParams layoutParams = attachmentView.getLayoutParams();
        boolean loading = message.isLoading;
        String title = message.title;
        // Loading or error: the container is GONE (8), and the image and title are VISIBLE (0),
        // with an icon chosen by kind.
        if (loading || message.isError) {
            container.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Context context = attachmentView.getContext();
            OmniboxResources controller = this.controller;
            int kind = message.kind;
            Drawable drawable = message.icon;
            int color;
            // Kind 0 is a fixed tinted drawable. Kind 1 keeps message.icon. Kind 2 uses the tab
            // favicon, or a tinted fallback. Kind 3 is fixed and untinted. Kind 4 is fixed and
            // tinted. Kind 5 keeps message.icon, and any other kind gives null.
            if (kind != 0) {
                if (kind != 1) {
                    if (kind == 2) {
                        Tab tab = message.tab;
                        Bitmap bitmap = (Bitmap) controller.faviconFunction.apply(tab);
                        int size = context.getResources().getDimensionPixelSize(2131231743);
                        if (bitmap != null) {
                            // The favicon is scaled to a size x size square with filtering, and
                            // its bounds match that size.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                            drawable = new BitmapDrawable(context.getResources(), scaledBitmap);
                            drawable.setBounds(0, 0, size, size);
                        } else {
                            drawable = context.getDrawable(2131297292);
                        }
                        // Only the fallback is tinted, so a real favicon keeps its own colors.
                        if (bitmap == null) {
                            Context context2 = controller.context;
                            // Light mode uses the default icon color; dark mode uses one fixed
                            // color resource.
                            if (!controller.isDark()) {
                                color = IconColorUtils.getDefaultIconColor(context2);
                            } else {
                                color = context2.getColor(2131165277);
                            }
                            drawable.setTint(color);
                        }
                    } else if (kind == 3) {
                        drawable = controller.getDrawable(2131297155);

                    } else if (kind == 4) {
                        drawable = controller.getDrawable(2131297154);

                        Context context3 = controller.context;
                        if (!controller.isDark()) {
                            color = IconColorUtils.getDefaultIconColor(context3);
                        } else {
                            color = context3.getColor(2131165277);
                        }
                        drawable.setTint(color);
                    } else if (kind != 5) {
                        drawable = null;
                    }
                } else if (drawable == null) {
                    drawable = null;
                }
            } else {
                drawable = controller.getDrawable(2131297153);

                Context context5 = controller.context;
                if (!controller.isDark()) {
                    color = IconColorUtils.getDefaultIconColor(context5);
                } else {
                    color = context5.getColor(2131165277);
                }
                drawable.setTint(color);
            }
            imageView.setImageDrawable(drawable);
            TextView textView = attachmentView.a0;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
            }

        } else {
            // Otherwise the container shows, and the image and title become INVISIBLE (4), which
            // keeps their layout space, unlike GONE.
            container.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
            TextView textView2 = attachmentView.a0;
            if (textView2 != null) {
                textView2.setText(title);
                textView2.setVisibility(View.INVISIBLE);
            }
        }
        // Setting the params read at the start makes the view request a new layout.
        attachmentView.setLayoutParams(layoutParams);

    }
}
