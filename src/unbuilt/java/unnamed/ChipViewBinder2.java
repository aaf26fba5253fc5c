/*
 * Binds one property of a chip model to a chip view. The resources key is handled here by setting
 * a background tint, and every other key goes to the general chip binder.
 */
package unnamed;

import org.chromium.components.browser_ui.widget.chips.ChipView;
import org.chromium.ui.modelutil.PropertyModel;

/** Binds chip views, applying the background tint for the resources property itself. */
public final class ChipViewBinder2 implements ThreeArgConsumer {
    @Override
    public final void bind(Object model, Object view, Object propertyKey) {
        PropertyModel propertyModel = (PropertyModel) model;
        ChipView chipView = (ChipView) view;
        TextHolder key = (TextHolder) propertyKey;
        TextHolder resourcesKey = ChipProperties.RESOURCES;
        // Compared by identity, so only the shared RESOURCES key object takes this branch.
        if (resourcesKey == key) {
            OmniboxResources resources = (OmniboxResources) propertyModel.getValue(resourcesKey);
            // The tint resource depends on whether the resources ask for alternate colors.
            chipView.setBackgroundTintList(resources.colorProvider.getColorStateList(resources.useAlternateColors() ? 2131165476 : 2131165415));
            return;
        }
        ChipViewBinder.bind(propertyModel, chipView, key);
    }
}
