/*
 * Builds a StrokeContent from stored stroke settings for a given shape context and registry. Cap
 * and join codes are mapped to Paint enums and the static settings are copied onto the content.
 * Three animations (width, start shape and end shape) are created, given the content as an update
 * listener, and added to the registry. The content itself is returned.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public final class StrokePaintFactory implements DrawableFactory {

    public String label;

    public AnimatableDimension offsetArray;

    public ClusterPagerAdapter endProvider;

    public ClusterPagerAdapter startProvider;

    public ArrayList dashPhases;

    public RowFactory dashProvider;

    public WidthSource widthProvider;

    public AnimatableDimension dashArray;

    public int color;

    public int joinType;

    public boolean closed;

    public int capType;

    public float strokeWidth;

    @Override
    public final NamedListChangeListener create(ShapeContext shapeContext, AnimationComposition composition, ShapeRegistry2 registry) {
        // Index 0 maps to BUTT, 1 to ROUND, and any other index to SQUARE.
        int capStyle = BehaviorUtils.toIndex(this.capType);
        Paint.Cap capValue;
        if (capStyle != 0) {
            if (capStyle != 1) {
                capValue = Paint.Cap.SQUARE;
            } else {
                capValue = Paint.Cap.ROUND;
            }
        } else {
            capValue = Paint.Cap.BUTT;
        }

        // Index 0 is MITER, 1 is ROUND and 2 is BEVEL; any other index leaves the join null.
        int joinStyle = BehaviorUtils.toIndex(this.joinType);
        Paint.Join joinValue;
        if (joinStyle != 0) {
            if (joinStyle != 1) {
                if (joinStyle != 2) {
                    joinValue = null;
                } else {
                    joinValue = Paint.Join.BEVEL;
                }
            } else {
                joinValue = Paint.Join.ROUND;
            }
        } else {
            joinValue = Paint.Join.MITER;
        }

        StrokeContent content = new StrokeContent(shapeContext, registry, capValue, joinValue, this.strokeWidth,
                this.dashProvider, this.dashArray, this.dashPhases, this.offsetArray);
        content.cacheA = new FontManager();
        content.cacheB = new FontManager();
        content.bounds = new RectF();
        content.label = this.label;
        content.color = this.color;
        content.closed = this.closed;
        // One step per 32 units of the animation's duration, truncated, so a duration of 100 gives
        // 3.
        content.steps = (int) (shapeContext.animation.getDuration() / 32.0F);

        // The casts need the width source to yield a WidthProvider and the shape sources to yield
        // ShapeProviders; anything else throws ClassCastException.
        KeyframeBase widthProvider = this.widthProvider.createAnimation();
        content.widthProvider = (WidthProvider) widthProvider;
        widthProvider.addUpdateListener(content);
        registry.addAnimation(widthProvider);

        KeyframeBase startProvider = this.startProvider.createAnimation();
        content.startShape = (ShapeProvider) startProvider;
        startProvider.addUpdateListener(content);
        registry.addAnimation(startProvider);

        KeyframeBase endProvider = this.endProvider.createAnimation();
        content.endShape = (ShapeProvider) endProvider;
        endProvider.addUpdateListener(content);
        registry.addAnimation(endProvider);

        return content;
    }
}
