/*
 * Composable callback that draws a LabeledTile from the seven captured fields. It uses p1 as the
 * CompositionHost, ignores p2 and returns UnitValue.INSTANCE, so every field must be set before
 * invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BoundActionLambda implements TwoArgFunction {
    public String labelRes;
    public String hintRes;
    public boolean enabled;
    public Function1 onClick;
    public ElementModifier shape;
    public boolean visible;
    public float elevation;

    @Override
    public final Object invoke(Object p1, Object p2) {
        TileComposables.LabeledTile(labelRes, hintRes, enabled, onClick, shape, visible, elevation, (CompositionHost) p1, BitSpreader.spreadBits(1));
        return UnitValue.INSTANCE;
    }
}
