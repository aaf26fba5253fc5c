/*
 * Places the stored item in the given placement scope at the offset taken from config, using
 * relative placement, and returns unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawAction implements Function1 {
    public PlacedItem canvasState;
    public BarNode config;

    @Override
    public final Object invoke(Object placementScope) {
        PlacementContext.placeRelative((PlacementContext) placementScope, canvasState, config.offset);
        return UnitValue.INSTANCE;
    }
}
