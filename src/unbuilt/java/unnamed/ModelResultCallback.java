package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ViewLookupCachingFrameLayout;

/** Sets the toolbar button icon from a result if {@link #expectedToken} is still the token of
 * {@link #model}, and marks the model as loaded. */
public final class ModelResultCallback implements Callback {
    /** The token the model must still hold for the result to be applied. */
    public Callbackable expectedToken;
    /** The button model to update. */
    public PropertyModel model;
    /** The layout holding the button view. */
    public ViewLookupCachingFrameLayout layout;

    public ModelResultCallback() {}

    @Override
    public void onResult(Object result) {
        ModelResultCallback callback = this;
        Callbackable expected = callback.expectedToken;
        PropertyModel button = callback.model;
        ViewLookupCachingFrameLayout layout = callback.layout;

        ReadAloudResult icon = (ReadAloudResult) result;
        boolean stillExpecting = expected == button.h(ButtonProperties.TOKEN);
        if (stillExpecting) {
            ReadAloudMenuButtonCoordinator.setToolbarButtonIcon(layout, button, icon.icon);
            button.o(ButtonProperties.LOADED, true);
        }
    }
}
