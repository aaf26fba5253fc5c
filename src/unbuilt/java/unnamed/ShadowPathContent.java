/*
 * Shape content that paints the union of its child paths in one animated colour. Children arrive
 * through list-change notifications, and only path items are kept. mapBounds and draw each rebuild
 * the same Path field from the children under the given matrix. Colour, opacity, colour filter and
 * blur come from animations, and addValueCallback attaches value callbacks to them, registering
 * new animations on the layer. draw combines colour, opacity and parent alpha into the paint,
 * applies the optional filter, blur and shadow, then draws the path.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShadowPathContent implements CanvasDrawable, ContentModel, KeyPathElement {
    /**
     * Scratch path shared by mapBounds and draw. Each call resets it before adding the child
     * paths.
     */
    public Path path;
    /**
     * Paint reused across draws. A colour filter or mask set on one draw stays until a later draw
     * overwrites it.
     */
    public Paint zPath;
    public ShapeRegistry2 layer;
    public String name;
    public boolean hidden;
    public ArrayList paths;
    public IntKeyframeEvaluator colorAnimation;
    public ListWrapper opacityAnimation;
    public ValueAnimator2 colorFilterAnimation;
    public ShapeContext drawable;
    public KeyframeBase blurAnimation;
    /**
     * Blur radius from the previous draw. The mask filter is reapplied only when the radius
     * changes.
     */
    public float lastBlurRadius;

    @Override
    public final void invalidate() {
        drawable.invalidateSelf();
    }

    @Override
    public final void onListsChanged(List list, List list2) {
        // Only the second list is scanned. Matching items are appended without removing entries
        // from earlier calls.
        for (int i = 0; i < list2.size(); i++) {
            NamedListChangeListener md = (NamedListChangeListener) list2.get(i);
            if (md instanceof PathContentItem) {
                paths.add((PathContentItem) md);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPathNode keyPath, int depth, ArrayList accumulator, KeyPathNode parentKeyPath) {
        KeyPathUtils.resolve(keyPath, depth, accumulator, parentKeyPath, this);
    }

    @Override
    public final void mapBounds(RectF rectF, Matrix matrix, boolean includeStroke) {
        ArrayList pathList = this.paths;
        Path boundsPath = this.path;
        // Resetting first keeps paths from a previous call out of these bounds.
        boundsPath.reset();
        for (int i = 0; i < pathList.size(); i++) {
            boundsPath.addPath(((PathContentItem) pathList.get(i)).getPath(), matrix);
        }
        boundsPath.computeBounds(rectF, false);
        float verticalOffset = 1.0f;
        float boundsOffset = 1.0f;
        // Pads the bounds by one unit on every side. For example, 10, 20, 110, 80 becomes 9, 19,
        // 111, 81.
        rectF.set(rectF.left - boundsOffset, rectF.top - verticalOffset, rectF.right + boundsOffset, rectF.bottom + verticalOffset);
    }

    @Override
    public final void addValueCallback(ValueCallback2 callback, Object o) {
        ShapeRegistry2 shapeLayer = this.layer;
        PointF propertyKey = ValueKeys.DEFAULT_POINT;
        // Keys are compared by reference. Integer.valueOf caches small values, so 1 and 4 match
        // only when the caller passes that same cached boxed instance.
        if (o == Integer.valueOf(1)) {
            this.colorAnimation.setValueCallback(callback);
        } else if (o == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(callback);
        } else if (o == ValueKeys.COLOR_FILTER) {
            if (this.colorFilterAnimation != null) {
                shapeLayer.removeAnimation(this.colorFilterAnimation);
            }
            this.colorFilterAnimation = new ValueAnimator2(callback, null);
            this.colorFilterAnimation.addUpdateListener(this);
            shapeLayer.addAnimation(this.colorFilterAnimation);
        } else if (o == ValueKeys.BLUR_RADIUS) {
            // An existing blur animation only receives the new callback. A new one is created and
            // registered on the layer only the first time.
            if (this.blurAnimation != null) {
                this.blurAnimation.setValueCallback(callback);
                return;
            }
            this.blurAnimation = new ValueAnimator2(callback, null);
            this.blurAnimation.addUpdateListener(this);
            shapeLayer.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, ShadowSpec shadow) {
        ArrayList pathList = this.paths;
        Path drawPath = this.path;
        Paint paint = this.zPath;
        // Hidden content draws nothing and leaves the paint unchanged.
        if (!hidden) {
            IntKeyframeEvaluator colorEvaluator = this.colorAnimation;
            int color = colorEvaluator.evaluateIntValue(colorEvaluator.keyframes.currentKeyframe(), colorEvaluator.interpolatedProgress());
            // Opacity is a percentage. For example, 50 gives 0.5, and with parent alpha 200 the
            // alpha becomes 100 after clamping.
            float fAsFloat = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0F;
            int alpha = KeyPathUtils.clampAlpha((int) (((float) parentAlpha) * fAsFloat));
            // Keeps the colour's low 24 RGB bits and puts the computed alpha in the top byte. For
            // example, 0xFF336699 with alpha 100 gives 0x64336699.
            paint.setColor((alpha << 24) | (color & 16777215));
            ValueAnimator2 colorFilter = this.colorFilterAnimation;
            if (colorFilter != null) {
                paint.setColorFilter((ColorFilter) colorFilter.getValue());
            }
            KeyframeBase blur = this.blurAnimation;
            if (blur != null) {
                Float blurRadius = (Float) blur.getValue();
                // A zero radius removes the mask filter. An unchanged non-zero radius keeps
                // whatever mask the paint already has.
                if (blurRadius.floatValue() == 0.0f) {
                    paint.setMaskFilter(null);
                } else if (blurRadius.floatValue() != this.lastBlurRadius) {
                    ShapeRegistry2 shapeLayer = this.layer;
                    float floatValue = blurRadius.floatValue();
                    // The layer caches one BlurMaskFilter and rebuilds it only when the radius
                    // changes. The filter is built from half the radius, so radius 8 gives a blur
                    // of 4.
                    if (shapeLayer.blurMaskFilterRadius != floatValue) {
                        shapeLayer.blurMaskFilter = new BlurMaskFilter(floatValue / 2.0f, BlurMaskFilter.Blur.NORMAL);
                        shapeLayer.blurMaskFilterRadius = floatValue;
                    }
                    paint.setMaskFilter(shapeLayer.blurMaskFilter);
                }
                this.lastBlurRadius = blurRadius.floatValue();
            }
            if (shadow != null) {
                // The shadow receives the opacity scaled to 0..255 without parent alpha. For
                // example, 0.5 gives 127.
                shadow.applyTo((int) (fAsFloat * 255.0F), paint);
            } else {
                // With no shadow spec, any shadow layer left from an earlier draw is cleared.
                paint.clearShadowLayer();
            }
            drawPath.reset();
            for (int i = 0; i < pathList.size(); i++) {
                drawPath.addPath(((PathContentItem) pathList.get(i)).getPath(), matrix);
            }
            canvas.drawPath(drawPath, paint);
        }
    }
}
