/*
 * Editor event carrying one brush index; equality, hashing and the text form all depend on that
 * index alone.
 */
package unnamed;

public final class BrushSizeChangedEvent implements EditorEvent {
    public int selectedBrushIndex;

    @Override
    public final boolean equals(Object o) {
        // equal starts true, so identity returns true at once; otherwise it stays true only for
        // another BrushSizeChangedEvent with the same index.
        boolean equal = true;
        if (this != o) {
            if (o instanceof BrushSizeChangedEvent) {
                BrushSizeChangedEvent other = (BrushSizeChangedEvent) o;
                if (selectedBrushIndex == other.selectedBrushIndex) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(selectedBrushIndex);
    }

    @Override
    public final String toString() {
        // Example: index 3 gives BrushSizeChanged(selectedBrushIndex=3).
        return "BrushSizeChanged(selectedBrushIndex=" + this.selectedBrushIndex + ")";
    }
}
