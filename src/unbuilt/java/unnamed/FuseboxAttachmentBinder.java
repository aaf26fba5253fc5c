/*
 * Binds a property model to a fusebox attachment view one key at a time, using a delegate binder
 * and its resource controller. The attachment key rebinds the attachment. The theme key retints
 * the progress bar, background, title and close button for dark or light theme, then rebinds any
 * attachment. The click key installs a close listener that carries the model. The selected key is
 * copied to the close button's selected state, and other keys are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.chromium.chrome.browser.omnibox.fusebox.FuseboxAttachmentView;
import org.chromium.ui.modelutil.PropertyModel;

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
        // Keys are compared by identity, so only the exact instances from FuseboxAttachmentKeys
        // match.
        if (propertyKey2 == propertyKey) {
            fuseboxAttachmentBinder2.bindAttachment((AttachmentMessage) propertyModel.get(propertyKey), fuseboxAttachmentView);
        } else if (propertyKey2 == FuseboxAttachmentKeys.THEME) {
            int color;
            Context context = fuseboxAttachmentView.getContext();
            ProgressBar progressBar = fuseboxAttachmentView.progressBar;
            OmniboxResources fuseboxAttachmentController = fuseboxAttachmentBinder2.controller;
            Context context2 = fuseboxAttachmentController.context;
            // Dark theme uses a fixed color resource. Light theme uses the primary icon color of
            // the controller's context.
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(fuseboxAttachmentController.isDarkTheme() ? context2.getColor(2131165305) : SemanticColorUtils.getIconColorPrimary(context2)));
            Drawable backgroundDrawable = fuseboxAttachmentView.backgroundView.getBackground();
            if (fuseboxAttachmentController.isDarkTheme()) {
                color = context2.getColor(2131165767);
            } else {
                color = context2.getColor(2131167106);
            }
            backgroundDrawable.setTint(color);
            textView = fuseboxAttachmentView.titleView;
            // The title view may be absent, so its text appearance is set only when it exists.
            if (textView != null) {
                textView.setTextAppearance(fuseboxAttachmentController.isDarkTheme() ? 2132084402 : 2132084400);
            }
            ImageButton imageButton = fuseboxAttachmentView.closeButton;
            imageButton.setColorFilter(ButtonColors.filterFor(context2, fuseboxAttachmentController.isDarkTheme()));
            // The dark or light button color gets 0.64 alpha before it tints the background.
            int buttonBackgroundColor = ColorUtils4.withAlpha(fuseboxAttachmentController.isDarkTheme() ? context2.getColor(2131165774) : SemanticColorUtils.getBgColorSecondary(context2), 0.64f);
            Drawable background = imageButton.getBackground();
            background.setTint(buttonBackgroundColor);
            // Only a ripple background gets its radius set; any other drawable keeps its own.
            if (background instanceof RippleDrawable) {
                ((RippleDrawable) background).setRadius(context.getResources().getDimensionPixelSize(2131231735));
            }
            AttachmentMessage attachmentMessage = (AttachmentMessage) propertyModel.get(propertyKey);
            // After a theme change a null attachment is skipped, while the attachment-key branch
            // passes whatever the model holds.
            if (attachmentMessage != null) {
                fuseboxAttachmentBinder2.bindAttachment(attachmentMessage, fuseboxAttachmentView);
            }
        } else if (propertyKey2 == FuseboxAttachmentKeys.CLICK) {
            View view = fuseboxAttachmentView.closeButton;
            // Each click-key update installs a new listener holding the model, which replaces the
            // earlier one.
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
}
