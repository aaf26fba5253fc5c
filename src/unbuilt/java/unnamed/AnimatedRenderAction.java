/*
 * Places the stored item in the given placement scope at an x offset from the node's offset
 * animation, or from fallbackValue when there is no animation, with y fixed at 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimatedRenderAction implements Function1 {
    public IndicatorNode drawable;
    public float fallbackValue;
    public PlacedItem canvas;

    @Override
    public final Object invoke(Object placementScope) {
        PlacedItem placeable = canvas;
        IndicatorNode comp = drawable;
        float missingStub = fallbackValue;
        PlacementContext scope = (PlacementContext) placementScope;
        AnimatedFloat anim = comp.offsetAnimation;
        // The int cast truncates toward zero, so 12.7 becomes 12 and -3.9 becomes -3.
        PlacementContext.place(scope, placeable, (int) (anim != null ? ((Number) anim.currentValue()).floatValue() : missingStub), 0);
        return UnitValue.INSTANCE;
    }
}
