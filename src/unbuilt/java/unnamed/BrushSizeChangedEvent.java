package unnamed;

public final class BrushSizeChangedEvent implements EditorEvent {
    public int selectedBrushIndex;

    /**
     * Equal only to another BrushSizeChangedEvent with the same selectedBrushIndex. hashCode uses
     * only that index, which keeps it consistent with equals.
     */
    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (o instanceof BrushSizeChangedEvent) {
                BrushSizeChangedEvent other = (BrushSizeChangedEvent) o;
                if (selectedBrushIndex == other.selectedBrushIndex) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(selectedBrushIndex);
    }

    @Override
    public final String toString() {
        return "BrushSizeChanged(selectedBrushIndex=" + this.selectedBrushIndex + ")";
    }
}
