/*
 * Group node of a vector image tree. draw rebuilds the transform matrix and clip path only when
 * their dirty flags are set, then applies both inside a save and restore and draws each child in
 * list order. insertChild places a child, folds its brush colours into groupColor and points the
 * child's invalidate listener at ownerCallback. clipEnabled stays true only while every solid
 * brush met so far shares one RGB value; any other brush or a clash clears it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VectorGroup extends VectorNode {
    /**
     * Null until the first draw, then rebuilt in place by resetting to identity.
     */
    public float[] matrix;
    public GraphicsPath clipPath;
    public Function1 invalidateListener;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float translationX;
    public float translationY;
    public final ArrayList children = new ArrayList<>();
    public boolean clipEnabled = true;
    /**
     * Merged colour of the children; a value of 16L counts as unset in updateGroupColor, which
     * then adopts the next colour.
     */
    public long groupColor = ColorUtils2.packFloatColor(0.0F, 0.0F, 0.0F, 0.0F, ColorSpace3.UNSPECIFIED);
    public List clipPathData = Collections2.EMPTY_LIST;
    public boolean clipPathDirty = true;
    public final Function1 ownerCallback;
    public String name;
    public float scaleX;
    public float scaleY;
    public boolean dirtyMatrix;

    public VectorGroup() {
        // Children get this callback as their invalidate listener in insertChild.
        ResultCollector2 callback = new ResultCollector2();
        callback.group = this;
        this.ownerCallback = callback;
        this.name = "";
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.dirtyMatrix = true;
    }

    @Override
    public final void draw(jn8 drawScope) {
        if (this.dirtyMatrix) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = Matrix4Util2.identityMatrix();
                this.matrix = matrix;
            }
            else {
                Matrix4Util2.setIdentity(matrix);
            }
            // Composed as translate(translation + pivot), rotate, scale, translate(-pivot), so
            // rotation and scale act about the pivot: with pivot (10, 10) and scaleX 2, x = 20
            // maps to 30 and the pivot stays put.
            Matrix4Util2.translate(this.translationX + this.pivotX, this.translationY + this.pivotY, matrix);
            Matrix4Util2.rotateZ(matrix, this.rotation);
            Matrix4Util2.scaleXY(this.scaleX, this.scaleY, matrix);
            Matrix4Util2.translate(-this.pivotX, -this.pivotY, matrix);
            this.dirtyMatrix = false;
        }
        if (this.clipPathDirty) {
            // Empty data skips the conversion, and the drawing step then skips clipping, so a
            // stale path object has no effect.
            if (!this.clipPathData.isEmpty()) {
                GraphicsPath path = this.clipPath;
                if (path == null) {
                    path = PathFactory.create();
                    this.clipPath = path;
                }
                PathNodeConverter.toPath(this.clipPathData, path);
            }
            this.clipPathDirty = false;
        }
        CanvasDrawContext drawContext = drawScope.j0();
        long t = drawContext.getTimestamp();
        // Restored in finally together with the timestamp, so the restore happens even when a
        // child throws.
        drawContext.getPrimary().save();
        try {
            DrawTransformHost transformWrapper = drawContext.host;
            float[] matrix = this.matrix;
            if (matrix != null) {
                transformWrapper.drawContext.getPrimary().concat(matrix);
            }
            GraphicsPath composePath = this.clipPath;
            if (!this.clipPathData.isEmpty() && composePath != null) {
                transformWrapper.drawContext.getPrimary().clipPath(composePath);
            }
            ArrayList children = this.children;
            int size = children.size();
            for (int n = 0; n < size; n++) {
                ((VectorNode) children.get(n)).draw(drawScope);
            }
        } finally {
            drawContext.getPrimary().restore();
            drawContext.setTimestamp(t);
        }
    }

    @Override
    public final Function1 getInvalidateListener() {
        return this.invalidateListener;
    }

    @Override
    public final void setInvalidateListener(Function1 listener) {
        this.invalidateListener = listener;
    }

    public final void insertChild(int index, VectorNode child) {
        ArrayList children = this.children;
        // An index inside the list replaces that child instead of shifting; any larger index
        // appends, so index 5 on a two-child list lands at position 2. A negative index makes
        // ArrayList.set throw.
        if (index < children.size()) {
            children.set(index, child);
        }
        else {
            children.add(child);
        }
        this.updateColorFrom(child);
        child.setInvalidateListener(this.ownerCallback);
        this.invalidate();
    }

    public final void updateGroupColor(long color) {
        // Colour 16L is ignored. Only red, green and blue are compared, so colours differing in
        // alpha alone keep clipEnabled true; a mismatch clears it and resets groupColor, and
        // nothing here sets it back.
        if (this.clipEnabled && color != 16L) {
            long groupColor = this.groupColor;
            if (groupColor == 16L) {
                this.groupColor = color;
            }
            else if (ColorConverter2.red(groupColor) != ColorConverter2.red(color)
                    || ColorConverter2.green(groupColor) != ColorConverter2.green(color)
                    || ColorConverter2.blue(groupColor) != ColorConverter2.blue(color)) {
                this.clipEnabled = false;
                this.groupColor = ColorUtils2.packFloatColor(0.0F, 0.0F, 0.0F, 0.0F, ColorSpace3.UNSPECIFIED);
            }
        }
    }

    public final void updateColorFrom(VectorNode node) {
        // Stroke is merged before fill; a null brush is skipped, and a brush that is not a
        // SolidColorBrush disables the merged colour.
        if (node instanceof TrimPathPainter) {
            TrimPathPainter painter = (TrimPathPainter) node;
            BrushSource strokeBrush = painter.strokeBrush;
            if (this.clipEnabled && strokeBrush != null) {
                if (strokeBrush instanceof SolidColorBrush) {
                    this.updateGroupColor(((SolidColorBrush) strokeBrush).color);
                }
                else {
                    this.clipEnabled = false;
                    this.groupColor = ColorUtils2.packFloatColor(0.0F, 0.0F, 0.0F, 0.0F, ColorSpace3.UNSPECIFIED);
                }
            }
            BrushSource fillBrush = painter.fillBrush;
            if (this.clipEnabled && fillBrush != null) {
                if (fillBrush instanceof SolidColorBrush) {
                    this.updateGroupColor(((SolidColorBrush) fillBrush).color);
                }
                else {
                    this.clipEnabled = false;
                    this.groupColor = ColorUtils2.packFloatColor(0.0F, 0.0F, 0.0F, 0.0F, ColorSpace3.UNSPECIFIED);
                }
            }
        }
        else if (node instanceof VectorGroup) {
            VectorGroup vectorGroup = (VectorGroup) node;
            // A child group merges its own groupColor only if both groups are still enabled;
            // otherwise this group is disabled too. Other node types leave the colour untouched.
            if (vectorGroup.clipEnabled && this.clipEnabled) {
                this.updateGroupColor(vectorGroup.groupColor);
            }
            else {
                this.clipEnabled = false;
                this.groupColor = ColorUtils2.packFloatColor(0.0F, 0.0F, 0.0F, 0.0F, ColorSpace3.UNSPECIFIED);
            }
        }
    }

    @Override
    public final String toString() {
        // Each child is printed as a tab, its own toString and a newline, so nested groups print
        // their children too.
        StringBuilder builder = new StringBuilder("VGroup: ");
        builder.append(this.name);
        ArrayList children = this.children;
        int size = children.size();
        for (int l = 0; l < size; l++) {
            VectorNode entry = (VectorNode) children.get(l);
            builder.append("\t");
            builder.append(entry.toString());
            builder.append("\n");
        }
        return builder.toString();
    }
}
