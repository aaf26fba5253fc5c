/*
 * Modifier node that sets the cross-axis alignment in a child's layout parent data.
 */
package unnamed;

public final class ModelProvider3 extends ModifierNode implements ParentDataProvider {
    public Alignment alignment;

    @Override // unnamed.ParentDataProvider
    public final Object provideParentData(Object obj) {
        ChildLayoutData data;
        // Incoming ChildLayoutData is reused, and a new one is made when the input is null or
        // another type. Its cross axis is then replaced by a new AlignedCrossAxis holding this
        // node's alignment.
        if (obj instanceof ChildLayoutData) {
            data = (ChildLayoutData) obj;
        } else {
            data = null;
        }
        if (data == null) {
            data = new ChildLayoutData();
        }
        Alignment alignment = this.alignment;
        AlignedCrossAxis crossAxis = new AlignedCrossAxis();
        crossAxis.alignment = alignment;
        data.crossAxis = crossAxis;
        return data;
    }
}
