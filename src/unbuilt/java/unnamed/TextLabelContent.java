/*
 * Composable-style lambda that draws the stored text at the stored size, or skips its group when
 * the composer says no work is needed.
 */
package unnamed;

public final class TextLabelContent implements ActionHandler3 {
    public String text;
    public float textSize;

    @Override // unnamed.ActionHandler3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerMarker composerMarker = (ComposerMarker) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Draws only when the composer reports that the group should run, based on bits 1 and 17
        // of the passed flags; otherwise it skips to the group's end so earlier output is kept.
        if (composerMarker.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ComposeLayoutHelpers.renderTextField(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextStyleFactory.create(this.textSize, composerMarker), composerMarker, 0, 0, 131070);
        } else {
            composerMarker.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
