/*
 * Holds the properties of one drawing layer and pushes them onto a platform RenderNode. The
 * constructor creates the node with default alpha, scale, shadow colors and camera distance. Each
 * update method recomputes one group of node settings from the fields, so callers change the
 * fields first and then call the matching update. pivot and pivotSize each pack two floats into a
 * long: the high 32 bits hold x or width, and the low 32 bits hold y or height.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayerNode {
    public float alpha;
    /**
     * The requested clipping; updateClip turns it into bounds clipping or outline clipping
     * depending on hasOutline.
     */
    public boolean clip;
    /**
     * These two flags record what was last applied to the node, so updateClip calls the node only
     * when a value changes.
     */
    public boolean clipToBoundsApplied;
    public boolean clipToOutlineApplied;
    public float cameraDistance;
    public byte compositingMode;
    public int extraHeight;
    public int extraWidth;
    public boolean hasOutline;
    public int left;
    public Paint layerPaint;
    public final LayerStateHolder layerStateHolder;
    public Matrix layerMatrix;
    public final LayerState layerState;
    public final RenderNode renderNode;
    public byte renderMode;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public long shadowColor;
    public long spotShadowColor;
    public int top;
    public float translationX;
    public float translationY;
    /**
     * Shifts applied to pivot and position: the pivot adds them, and the position subtracts them
     * from left and top.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * Layer size packed as two float bit patterns, width high and height low; it is zero until
     * set.
     */
    public long pivotSize = 0;

    public GraphicsLayerNode() {
        LayerState layerState = new LayerState();
        LayerStateHolder layerStateHolder = new LayerStateHolder();
        this.layerState = layerState;
        this.layerStateHolder = layerStateHolder;
        RenderNode renderNode = new RenderNode("graphicsLayer");
        this.renderNode = renderNode;
        // Bounds clipping is turned off so the node matches the initial false of
        // clipToBoundsApplied.
        renderNode.setClipToBounds(false);
        applyLayerType(renderNode, 0);
        this.alpha = 1.0f;
        this.renderMode = (byte) 3;
        // pivot starts at the same constant that updatePivot compares against, after masking, to
        // choose a centered pivot.
        this.pivot = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long defaultShadowColor = -72057594037927936L;
        this.shadowColor = defaultShadowColor;
        this.spotShadowColor = defaultShadowColor;
        this.cameraDistance = 8.0f;
        this.compositingMode = (byte) 0;
    }

    public long pivot;

    public final void updateClip() {
        boolean clipToBounds;
        boolean clipToOutline;
        // At most one clip mode is chosen: bounds when there is no outline, outline when there is
        // one; clip false turns both off.
        if (this.clip && !this.hasOutline) {
            clipToBounds = true;
        } else {
            clipToBounds = false;
        }
        if (this.clip && this.hasOutline) {
            clipToOutline = true;
        } else {
            clipToOutline = false;
        }
        boolean boundsClipApplied = this.clipToBoundsApplied;
        RenderNode renderNode = this.renderNode;
        if (clipToBounds != boundsClipApplied) {
            this.clipToBoundsApplied = clipToBounds;
            renderNode.setClipToBounds(clipToBounds);
        }
        if (clipToOutline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = clipToOutline;
            renderNode.setClipToOutline(clipToOutline);
        }
    }

    public final void applyLayerType(RenderNode renderNode, int i) {
        Paint paint = this.layerPaint;
        // Mode 1 uses a compositing layer with overlapping rendering, mode 2 uses neither, and any
        // other value uses no layer but keeps overlapping rendering.
        if (i == 1) {
            renderNode.setUseCompositingLayer(true, paint);
            renderNode.setHasOverlappingRendering(true);
        } else if (i == 2) {
            renderNode.setUseCompositingLayer(false, paint);
            renderNode.setHasOverlappingRendering(false);
        } else {
            renderNode.setUseCompositingLayer(false, paint);
            renderNode.setHasOverlappingRendering(true);
        }
    }

    public final void updateLayerType() {
        RenderNode renderNode = this.renderNode;
        byte b = this.compositingMode;
        // compositingMode is applied as is only when it is not 1 and renderMode is 3, the
        // constructor default; otherwise mode 1 forces a compositing layer.
        if (b != 1 && this.renderMode == 3) {
            applyLayerType(renderNode, b);
        } else {
            applyLayerType(renderNode, 1);
        }
    }

    public final void updatePivot() {
        RenderNode renderNode = this.renderNode;
        // When the masked pivot equals the initial constant, the pivot is centered at half the
        // width and height from pivotSize. For example, pivotSize 100 by 40 with offsetX 5 and
        // offsetY 0 gives pivot (55, 20).
        if ((this.pivot & 9223372034707292159L) == 9205357640488583168L) {
            renderNode.setPivotX((Float.intBitsToFloat((int) (this.pivotSize >> 32)) / 2.0f) + this.offsetX);
            renderNode.setPivotY((Float.intBitsToFloat((int) (this.pivotSize & 4294967295L)) / 2.0f) + this.offsetY);
            return;
        }
        // Otherwise the stored pivot floats are used directly, shifted by the offsets.
        renderNode.setPivotX(Float.intBitsToFloat((int) (this.pivot >> 32)) + this.offsetX);
        renderNode.setPivotY(Float.intBitsToFloat((int) (this.pivot & 4294967295L)) + this.offsetY);
    }

    public final void updatePosition() {
        RenderNode renderNode = this.renderNode;
        int layerLeft = this.left;
        int positionLeft = layerLeft - this.offsetX;
        int layerTop = this.top;
        // Right and bottom add the truncated size and the extra size to the unshifted left and
        // top. For example, left 10, offsetX 4, width 100.7 and extraWidth 2 give left 6 and right
        // 112.
        renderNode.setPosition(positionLeft, layerTop - this.offsetY, layerLeft + (int) Float.intBitsToFloat((int) (this.pivotSize >> 32)) + this.extraWidth, layerTop + (int) Float.intBitsToFloat((int) (this.pivotSize & 4294967295L)) + this.extraHeight);
    }
}
