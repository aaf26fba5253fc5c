/*
 * Listener that reacts only to offset changes. It stores the new bottom height on the coordinator
 * and publishes the sum of the top and bottom heights to the coordinator's property model. destroy
 * and extent changes do nothing.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ScrollOffsetListener implements ScrollListener3 {
    public TabMultiSelectCoordinator scrollState;

    @Override
    public final void destroy() {
    }

    @Override
    public final void onOffsetChanged(int offset) {
        TabMultiSelectCoordinator scrollState = this.scrollState;
        // Skips the model update when the offset has not changed. Example: a top height of 56 and
        // an offset of 40 publish 96.
        if (scrollState.bottomControlsHeight != offset) {
            scrollState.bottomControlsHeight = offset;
            PropertyModel model = scrollState.propertyModel;
            model.q(ValueTypes.objectType, scrollState.topControlsHeight + offset);
        }
    }

    @Override
    public final void onExtentChanged(int extent) {
    }
}
