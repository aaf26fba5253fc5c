/*
 * Copies the first holder's fraction from a load result into the mediator's model, passing it to
 * model.n with PROGRESS; a null or empty holders array sends null instead.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelBinder4 implements ResultListener {
    public ProgressMediator controller;

    @Override
    public final void onResult(LoadingState loading) {
        PropertyModel model = controller.model;
        PropertyValuesHolder2[] holders = loading.holders;
        Float fraction = holders != null && holders.length > 0 ? holders[0].fraction : null;
        model.n(ProgressProperties.PROGRESS, fraction);
    }
}
