/*
 * Applies one changed property of a PropertyModel to a MaterialButton, picking the action by
 * comparing the key with TokenRegistry tokens by identity. The empty token sets width and
 * visibility, the first token the accessibility text, the second the icon and the third the click
 * action. The fourth only refreshes state, and any other key is ignored. Width changes and
 * fourth-token changes both end in ButtonStateUpdater.update.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import org.chromium.ui.modelutil.PropertyModel;

public final class ToolbarButtonBinder2 implements ThreeArgConsumer {
    @Override
    public final void bind(Object modelObject, Object viewObject, Object keyObject) {
        PropertyModel model = (PropertyModel) modelObject;
        MaterialButton button = (MaterialButton) viewObject;
        TextHolder key = (TextHolder) keyObject;
        // 0 equals View.VISIBLE.
        int visible = 0;
        ColorPropertyKey emptyToken = TokenRegistry.emptyToken;
        if (key == emptyToken) {
            int maxWidth = model.e(emptyToken);
            // A max width of zero or less hides the button with GONE. A positive width makes it
            // VISIBLE.
            button.setVisibility(maxWidth <= 0 ? View.GONE : visible);
            button.setMaxWidth(maxWidth);
            ButtonStateUpdater.update(button, model);
        } else {
            ObjectModelKey firstToken = TokenRegistry.firstToken;
            if (key == firstToken) {
                String text = (String) model.h(firstToken);
                // One string serves as both the content description and the tooltip.
                button.setContentDescription(text);
                button.setTooltipText(text);
            } else {
                ObjectModelKey secondToken = TokenRegistry.secondToken;
                if (key == secondToken) {
                    Drawable drawable = (Drawable) model.h(secondToken);
                    // A non-null icon is wrapped in a one-layer LayerDrawable so layer 0 can be
                    // set to a square of the dimension resource's pixel size, whatever its
                    // intrinsic size; null is passed to x unwrapped.
                    if (drawable != null) {
                        int iconSize = DimensionUtils.getPixelSize(button.getContext(), 2131035277);
                        LayerDrawable layered = new LayerDrawable(new Drawable[]{drawable});
                        layered.setLayerSize(0, iconSize, iconSize);
                        drawable = layered;
                    }
                    button.x(drawable);
                } else {
                    ObjectModelKey thirdToken = TokenRegistry.thirdToken;
                    if (key == thirdToken) {
                        Runnable runnable = (Runnable) model.h(thirdToken);
                        // A new listener holding the model's Runnable is made on each bind.
                        RunnableClickListener11 clickListener = new RunnableClickListener11();
                        clickListener.clickAction = runnable;
                        button.setOnClickListener(clickListener);
                    } else if (key == TokenRegistry.fourthToken) {
                        ButtonStateUpdater.update(button, model);
                    }
                }
            }
        }
    }
}
