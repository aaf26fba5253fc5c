/*
 * Binds two panel properties to views. The STATE value picks which child the ViewAnimator shows.
 * The IS_SHOWN flag either shows the coordinator directly or drives its controller to show the
 * content view or to dismiss.
 */
package unnamed;

import android.view.View;
import android.widget.ViewAnimator;

import org.chromium.ui.modelutil.PropertyModel;

public final class DisplayedChildBinder implements ModelChangeApi {
    public PanelViewState state;

    @Override
    public final void onPropertyChanged(PropertyModel propertyModel, TextHolder propertyKey) {
        PanelViewState state = this.state;
        PropertyModel model = state.model;
        ColorPropertyKey key = PanelProperties.STATE;
        if (key == propertyKey) {
            ViewAnimator animator = state.viewAnimator;
            int color = model.e(key);
            // State 2 or 3 shows child 1; any other value, including 1, shows child 0.
            animator.setDisplayedChild(color != 1 ? (color == 2 || color == 3) ? 1 : 0 : 0);
        } else {
            NamedKey key2 = PanelProperties.IS_SHOWN;
            if (key2 == propertyKey) {
                PanelCoordinator coordinator = state.coordinator;
                boolean visible = model.i(key2);
                View contentView = state.contentView;
                ControllerHandle handle = coordinator.controller;
                // With no controller, only a true IS_SHOWN acts, by calling coordinator.show(); a
                // false value is ignored.
                if (handle == null) {
                    if (model.i(key2)) {
                        state.coordinator.show();
                        return;
                    }
                    return;
                }
                PropertyModel model2 = coordinator.model;
                if (visible) {
                    // The content view is stored as CUSTOM_VIEW on the coordinator's model before
                    // show, so the controller receives the model with the view already in place.
                    model2.s(FieldDescriptors.CUSTOM_VIEW, contentView);
                    handle.show(1, coordinator.model, false);
                } else {
                    handle.dismiss(model2, 15);
                }
            }
        }
    }
}
