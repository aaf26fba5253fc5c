/*
 * Holds a graphics layer's properties and pushes them onto an Android RenderNode. Size and pivot
 * are longs holding two float bit patterns, with width or x in the high 32 bits and height or y in
 * the low 32 bits. Each update method recomputes one aspect from the stored fields: clipping from
 * hasClip and clipOutline, compositing from layerType and compositingStrategy, pivot from the
 * explicit pivot or the centre of the size, and position from left, top, size, offsets and insets.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class RenderNodeLayer {
    public final ModifierState modifierState;
    public final DrawState drawState;
    public final RenderNode renderNode;
    public int left;
    public int top;
    public int insetRight;
    public int insetBottom;
    public float rotationZ;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public long translation;
    public long pivot;
    public int pivotOffsetX;
    public int pivotOffsetY;
    public float cameraDistance;
    public byte compositingStrategy;
    public byte layerType;
    public Paint paint;
    public boolean hasClip;
    public boolean clipOutline;
    public long transformOrigin;
    public long size;
    public Matrix matrix;
    public boolean clipToBoundsApplied;
    public boolean clipToOutlineApplied;

    public RenderNodeLayer() {
        ModifierState modifierState = new ModifierState();
        DrawState drawState = new DrawState();
        this.modifierState = modifierState;
        this.drawState = drawState;
        this.renderNode = new RenderNode("graphicsLayer");
        this.size = 0L;
        // Clipping starts off, matching the false values of both applied flags.
        this.renderNode.setClipToBounds(false);
        // This runs before paint is assigned, so the node is configured with a null paint.
        applyLayerType(this.renderNode, 0);
        this.alpha = 1.0f;
        this.compositingStrategy = 3;
        // This is the same constant that updatePivot compares against, so a new layer pivots about
        // the centre of its size.
        this.pivot = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.translation = -72057594037927936L;
        this.transformOrigin = -72057594037927936L;
        this.cameraDistance = 8.0f;
        this.layerType = 0;
    }

    /**
     * Bounds clipping and outline clipping exclude each other: with hasClip set, clipOutline
     * chooses outline clipping and otherwise bounds clipping is used; without hasClip neither is
     * applied. For example hasClip true and clipOutline false gives bounds true and outline false.
     * The applied flags hold the last values sent, so the RenderNode is called only when a value
     * changes.
     */
    public final void updateClipping() {
        boolean outlineClip = true;
        boolean hasClip = this.hasClip && !this.clipOutline;
        if (!(this.hasClip && this.clipOutline)) {
            outlineClip = false;
        }
        if (hasClip != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = hasClip;
            this.renderNode.setClipToBounds(hasClip);
        }
        if (outlineClip != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = outlineClip;
            this.renderNode.setClipToOutline(outlineClip);
        }
    }

    /**
     * Type 1 uses a compositing layer with overlapping rendering, type 2 turns both off, and any
     * other value uses no compositing layer but keeps overlapping rendering on.
     */
    public final void applyLayerType(RenderNode renderNode, int layerType) {
        if (layerType == 1) {
            renderNode.setUseCompositingLayer(true, this.paint);
            renderNode.setHasOverlappingRendering(true);
        } else if (layerType != 2) {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(true);
        } else {
            renderNode.setUseCompositingLayer(false, this.paint);
            renderNode.setHasOverlappingRendering(false);
        }
    }

    /**
     * The stored type is used only when it is not 1 and compositingStrategy is 3; any other
     * strategy forces type 1. For example, type 2 with strategy 3 turns off overlapping rendering,
     * but with strategy 0 it becomes type 1.
     */
    public final void updateLayerType() {
        byte layerType = this.layerType;
        if (layerType != 1 && this.compositingStrategy == 3) {
            applyLayerType(this.renderNode, layerType);
        } else {
            applyLayerType(this.renderNode, 1);
        }
    }

    /**
     * Masking out the top bit of each half lets the constant match regardless of those bits. On a
     * match the pivot is half the size plus the offsets, so size 200 by 100 with zero offsets
     * gives (100, 50); otherwise the explicit x and y halves plus the offsets are used.
     */
    public final void updatePivot() {
        long pivot = this.pivot;
        if ((9223372034707292159L & pivot) == 9205357640488583168L) {
            long size = this.size;
            float width = Float.intBitsToFloat((int) (size >> 32));
            this.renderNode.setPivotX((width / 2.0f) + this.pivotOffsetX);
            float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
            this.renderNode.setPivotY((height / 2.0f) + this.pivotOffsetY);
            return;
        }
        float px = Float.intBitsToFloat((int) (pivot >> 32));
        this.renderNode.setPivotX(px + this.pivotOffsetX);
        float py = Float.intBitsToFloat((int) (this.pivot & 0xFFFFFFFFL));
        this.renderNode.setPivotY(py + this.pivotOffsetY);
    }

    /**
     * Left and top are shifted back by the pivot offsets, while right and bottom are left or top
     * plus the size truncated to int plus the insets. For example, left 10, pivotOffsetX 4, width
     * 50.7 and insetRight 2 give a left of 6 and a right of 62.
     */
    public final void updateBounds() {
        int tempLeft = this.left;
        int bl = tempLeft - this.pivotOffsetX;
        int tempTop = this.top;
        int bt = tempTop - this.pivotOffsetY;
        int br = tempLeft + ((int) Float.intBitsToFloat((int) (this.size >> 32))) + this.insetRight;
        int bb = tempTop + ((int) Float.intBitsToFloat((int) (this.size & 0xFFFFFFFFL))) + this.insetBottom;
        this.renderNode.setPosition(bl, bt, br, bb);
    }
}
