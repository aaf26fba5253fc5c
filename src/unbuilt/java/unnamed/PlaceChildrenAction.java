/*
 * Places each measured child at its main-axis position and a cross-axis offset. The offset comes
 * from the child's own alignment when it has one, and from the measure scope's default alignment
 * otherwise. Children are handled in array order, and positions is indexed in step with them, so
 * it needs at least as many entries as there are children.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlaceChildrenAction implements Function1 {
    public MeasuredChild[] placeables;
    public BoxLayout measureScope;
    public int layoutDirection;
    public int[] positions;

    public PlaceChildrenAction() {
        super();
    }

    @Override
    public Object invoke(Object placementScope) {
        int crossAlign;
        HorizontalCrossAxisAlignment hAlign;
        int measuredPos;
        MeasuredChild[] holders = this.placeables;
        ChunkUtils placeable = (ChunkUtils)placementScope;
        // Starting at -1 and incrementing at the top of each pass keeps index equal to the child's
        // array index.
        int index = -1;
        for (Object p: holders) {
            index += 1;
            Object placeable2 = ((MeasuredChild)p).getParentData();

            CrossAxisParentData parent = null;
            // Parent data of any other type, or none, falls back to the scope's alignment.
            if (placeable2 instanceof CrossAxisParentData) {
                parent = (CrossAxisParentData)placeable2;
            }

            Object crossAxis = null;
            if (parent != null) {
                // A non-null crossAxisAlignment that is not a HorizontalCrossAxisAlignment throws
                // ClassCastException here.
                crossAxis = (HorizontalCrossAxisAlignment)parent.crossAxisAlignment;
            }

            if (crossAxis != null) {
                hAlign = (HorizontalCrossAxisAlignment)crossAxis;
                // The child's own alignment maps its measuredHeight with the layout direction and
                // TextDirection.Ltr to the cross-axis offset.
                crossAlign = hAlign.horizontal.map(((MeasuredChild)p).measuredHeight, this.layoutDirection, TextDirection.Ltr);
                ChunkUtils.place(placeable, ((MeasuredChild)p), this.positions[index], crossAlign);
            } else {
                // Without its own alignment, the child's offset comes from the shared
                // alignmentLookup for its measuredHeight and the layout direction.
                measuredPos = measureScope.alignmentLookup.calculate(((MeasuredChild)p).measuredHeight, this.layoutDirection);
                ChunkUtils.place(placeable, ((MeasuredChild)p), this.positions[index], measuredPos);
            }
        }
        // Returns the Unit singleton, because the function type requires a return value.
        return UnitValue.INSTANCE;
    }
}
