/*
 * Converts owner.weight to pixels for x and 0 to pixels for y, places animator there and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Places the child at the owner's offset along x.
 */
public final class PathAnimationAction implements Function1 {
    public Placeable animator;
    public WeightedLayoutNode owner;

    @Override
    public final Object invoke(Object obj) {
        ChunkUtils scope = (ChunkUtils) obj;

        boolean vertical = owner.fill;
        float weight = owner.weight;
        // When owner.fill is set, placement goes through placeWithLayer; otherwise placeAt is used
        // with a zero last argument. Both use the same x and y.
        if (vertical) {
            int x = scope.toPixels(weight);
            int y = scope.toPixels(0.0F);
            ChunkUtils.placeWithLayer(scope, animator, x, y);
        } else {
            int x = scope.toPixels(weight);
            int y = scope.toPixels(0.0F);
            scope.placeAt(animator, x, y, 0.0F);
        }

        return UnitValue.INSTANCE;
    }
}
