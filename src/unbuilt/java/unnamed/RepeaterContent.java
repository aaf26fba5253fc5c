/*
 * Repeats a group of earlier contents, and absorbContent must run first. It moves every content
 * that comes before this one out of the shared list into its own ContentGroup, which getPath,
 * draw, mapBounds, setContents and resolveKeyPath all use. Both getPath and draw read the copy
 * count and offset from their keyframes and loop from the last copy down to copy 0, using the
 * transform at i plus offset for each copy. A keyframe change invalidates the owning drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/** Draws its absorbed contents several times, each copy with its own transform and opacity. */
public final class RepeaterContent implements CanvasDrawable, PathContent, AbsorbingContent, ChangeListener, KeyPathTarget {
    public ContentGroup contents;
    public ShapeRegistry2 animatable;
    public ShapeContext drawable;
    public Path repeatedPath;
    public Matrix transformMatrix;
    public TransformAnimation transformKeyframes;
    public KeyframeValue copies;
    public KeyframeValue offset;
    public String name;
    public boolean hidden;

    @Override
    public final void absorbContent(ListIterator iterator) {
        // Runs once; a second call leaves the list untouched.
        if (this.contents != null) {
            return;
        }
        // The loop has no body: the previous() calls in its condition move the cursor back past
        // this repeater, or to the start if this repeater isn't in the list, which leaves the
        // group empty.
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }
        ArrayList<Content> drawables = new ArrayList<>();
        // Every earlier content is collected and removed, so the shared list keeps only this
        // repeater and what follows it.
        while (iterator.hasPrevious()) {
            drawables.add((Content) iterator.previous());
            iterator.remove();
        }
        // The contents were collected back to front, so reversing them restores list order.
        Collections.reverse(drawables);
        this.contents = new ContentGroup(this.drawable, this.animatable, "Repeater", this.hidden, drawables, null);
    }

    @Override
    public final Path getPath() {
        Matrix matrix = this.transformMatrix;
        Path path = this.contents.getPath();
        // The shared repeatedPath is reset and returned on each call, so each result replaces the
        // one before.
        this.repeatedPath.reset();
        float floatValue = ((Float) this.copies.getValue()).floatValue();
        float floatValue2 = ((Float) this.offset.getValue()).floatValue();
        // The float count is truncated: 3.7 copies gives copies 2, 1 and 0, and a count below 1
        // gives no copies and an empty path.
        for (int i = (int) floatValue - 1; i >= 0; i--) {
            // Each copy uses the transform at i plus offset; e.g. offset 0.5 with three copies
            // uses 2.5, 1.5 and 0.5.
            matrix.set(this.transformKeyframes.matrixAt(i + floatValue2));
            this.repeatedPath.addPath(path, matrix);
        }
        return this.repeatedPath;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList keys, KeyPath partialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, keys, partialKeyPath, this);
        // Children that take key paths are resolved too, with the same depth and partial path.
        for (int i = 0; i < this.contents.items.size(); i++) {
            Content content = (Content) this.contents.items.get(i);
            if (content instanceof KeyPathTarget) {
                MiscUtils.resolveKeyPath(keyPath, depth, keys, partialKeyPath, (KeyPathTarget) content);
            }
        }
    }

    @Override
    public final void addValueCallback(ValueCallback lottieValueCallback, Object obj) {
        // Transform properties are tried first; only if the transform does not take the callback
        // is it set on copies or offset, and any other property is ignored.
        if (this.transformKeyframes.applyValueCallback(lottieValueCallback, obj)) {
            return;
        }
        KeyframeValue baseKeyframeAnimation;
        if (obj == Properties.REPEATER_COPIES) {
            baseKeyframeAnimation = this.copies;
        } else if (obj != Properties.REPEATER_OFFSET) {
            return;
        } else {
            baseKeyframeAnimation = this.offset;
        }
        baseKeyframeAnimation.setValueCallback(lottieValueCallback);
    }

    @Override
    public final void mapBounds(RectF rectF, Matrix matrix, boolean z) {
        this.contents.mapBounds(rectF, matrix, z);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, PaintParams lPaint) {
        Matrix matrix = this.transformMatrix;
        float copyCount = (Float) this.copies.getValue();
        float offsetValue = (Float) this.offset.getValue();
        TransformAnimation transformKeyframeAnimation = this.transformKeyframes;
        // Opacities are kept in the range 0 to 100 and scaled here to 0 to 1.
        float startOpacity = (Float) transformKeyframeAnimation.startOpacity.getValue() / 100f;
        float endOpacity = (Float) transformKeyframeAnimation.endOpacity.getValue() / 100f;
        for (int i = (int) copyCount - 1; i >= 0; i--) {
            // Each copy starts again from the parent matrix and then pre-concatenates its own
            // transform, so copies don't build on one another.
            matrix.set(parentMatrix);
            matrix.preConcat(transformKeyframeAnimation.matrixAt(i + offsetValue));
            ContentGroup compositionLayer = this.contents;
            // The opacity fraction passed to MiscUtils.lerp is i / copyCount; e.g. 4 copies give
            // 0, 0.25, 0.5 and 0.75. Copy 0 is drawn last, so it lands on top.
            int alpha = (int) ((parentAlpha) * MiscUtils.lerp(startOpacity, endOpacity, i / copyCount));
            compositionLayer.draw(canvas, matrix, alpha, lPaint);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setContents(List list, List list2) {
        // Delegates to the absorbed group, so it throws NullPointerException if absorbContent has
        // not run yet.
        this.contents.setContents(list, list2);
    }

    @Override
    public final void onValueChanged() {
        // Any change is passed on to drawable.invalidateSelf.
        this.drawable.invalidateSelf();
    }
}
