/*
 * Function that appends its argument, cast to FeatureContext, to the owner clipper's children list
 * and returns the Unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AddItemAction implements Function1 {
    public RegionClipper owner;

    @Override
    public final Object invoke(Object item) {
        RegionClipper clipper = owner;
        FeatureContext featureContext = (FeatureContext) item;
        clipper.children.add(featureContext);
        return UnitValue.INSTANCE;
    }
}
