/*
 * Draws an animated delegate with the stored alpha and tint, mirroring it horizontally when the
 * visible state is true and the layout runs right to left. setAlpha and setColorFilter only record
 * values that draw reads later.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * Mirrors the target painter based on the layout direction of the draw scope
 */
public final class MirroredAnimatedPainter extends PainterBase {
    public AnimatedDrawable delegate;
    public ParcelableSnapshotMutableState sizeState;
    public float alpha;
    public BlendModeFilterKey tint;
    public ParcelableSnapshotMutableState visibleState;
    public ParcelableSnapshotMutableState offsetState;

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(BlendModeFilterKey colorFilter) {
        this.tint = colorFilter;
    }

    /**
     * Returns the intrinsic size held in the size state.
     */
    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) this.sizeState.getValue()).packedValue;
    }

    @Override
    public final void draw(PaintScope $this$draw) {
        AnimatedDrawable tmp = this.delegate;
        BlendModeFilterKey x = this.tint;
        // A null tint falls back to the delegate's own tint state.
        if (x == null) {
            x = (BlendModeFilterKey) tmp.tintState.getValue();
        }
        // Both conditions must hold to mirror; a left-to-right layout, or a false visible state,
        // draws unflipped.
        if (((Boolean) this.visibleState.getValue()).booleanValue() && $this$draw.getLayoutDirection() == DrawDirection.Rtl) {
            long size = $this$draw.getSize();
            StateAccessor d = $this$draw.getDrawContext();
            long savedTimestamp = d.getTimestamp();
            // The canvas is saved and the timestamp noted before scaling. Both are restored in the
            // finally block, so the flip does not carry into later drawing even if drawWith
            // throws.
            d.getPrimary().save();
            try {
                // A scale of -1 on x with 1 on y flips the content horizontally inside the draw
                // size.
                d.host.scale(-1.0f, 1.0f, size);
                tmp.drawWith($this$draw, this.alpha, x);
            } finally {
                d.getPrimary().restore();
                d.setTimestamp(savedTimestamp);
            }
        } else {
            tmp.drawWith($this$draw, this.alpha, x);
        }
        this.offsetState.getValue();
    }
}
