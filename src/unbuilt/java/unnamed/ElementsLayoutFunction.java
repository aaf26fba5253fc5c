/*
 * Kotlin function object whose work is chosen by the mode byte and which reads the shared
 * ContentTransitionNode in node. Nonzero modes take a PlaceScope, place one of the node's two
 * placeables aligned by the transition's content alignment in left-to-right direction, and return
 * Unit. Mode 0 takes a transition segment, looks up the sizes recorded for its states in sizeMap,
 * and returns the animation spec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElementsLayoutFunction implements Function1 {
    public ContentTransitionNode node;
    public final byte mode;

    public ElementsLayoutFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        ContentTransitionNode node = this.node;
        Object result;
        if (mode != 0) {
            result = UnitValue.INSTANCE;
            PlaceScope scope = (PlaceScope) o;
            // Mode 1 places the first placeable in the first space; any other nonzero mode places
            // the second placeable in the second space.
            if (mode != 1) {
                PlaceableItem placeable = node.secondPlaceable;
                long space = node.secondSpace;
                AlignmentRule alignment = node.transitionScope.contentAlignment;
                int width = placeable.width;
                // Packs width and height into one size value
                PlaceScope.place(scope, placeable, alignment.align(placeable.height & 0xffffffffL | (long) width << 32, space, LayoutDir.Ltr));
            } else {
                PlaceableItem placeable = node.firstPlaceable;
                long space = node.firstSpace;
                AlignmentRule alignment = node.transitionScope.contentAlignment;
                int width = placeable.width;
                // Same packing as the second branch: a placeable 100 wide and 40 high becomes
                // (100L << 32) | 40 before alignment within firstSpace.
                PlaceScope.place(scope, placeable, alignment.align(placeable.height & 0xffffffffL | (long) width << 32, space, LayoutDir.Ltr));
            }
        } else {
            // The segment's target state is compared with the scope's current target state before
            // its recorded size is looked up; the initial state's size is looked up either way.
            TransitionSegment segment = (TransitionSegment) o;
            if (!Equality.areEqual(segment.targetState(), node.transitionScope.targetState())) {
                ValueState state = (ValueState) node.transitionScope.sizeMap.get(segment.targetState());
                if (state != null) {
                    long size = ((SizeHolder) state.getValue()).size;
                }
            }
            ValueState state = (ValueState) node.transitionScope.sizeMap.get(segment.initialState());
            if (state != null) {
                long size = ((SizeHolder) state.getValue()).size;
            }
            // Whether or not a size transform is set, every mode 0 path ends by returning
            // AnimationDefaults.SPEC.
            if ((SizeTransformSpec) node.sizeTransform.getValue() != null) {
                result = AnimationDefaults.SPEC;
                if (result != null) {
                    return result;
                }
            }
            result = AnimationDefaults.SPEC;
        }
        return result;
    }
}
