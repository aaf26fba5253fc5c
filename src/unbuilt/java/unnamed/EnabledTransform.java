/*
 * Sets the enabled flag on the stored model, which must be a ToggleModel, then returns a new
 * ModelTransform whose source is that model; the invoke argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EnabledTransform implements Function1 {
    public boolean enabled;
    public ModelSource model;

    @Override
    public final Object invoke(Object capabilities) {
        ModelSource modelCollector = model;
        boolean modelEnabled = enabled;
        ToggleModel toggleModel = (ToggleModel) modelCollector;
        toggleModel.setEnabled(modelEnabled);
        ModelTransform transform = new ModelTransform();
        transform.source = modelCollector;
        return transform;
    }
}
