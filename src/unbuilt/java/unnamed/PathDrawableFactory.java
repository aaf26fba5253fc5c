/*
 * Builds a named PathShapeDrawable from two animation providers. It creates a fill animation and a
 * stroke animation, registers both with the layer's ShapeRegistry2, and subscribes the new
 * drawable to their updates. Each call yields a fresh drawable with its own Path and
 * PathTransformer, and the drawable keeps a reference back to this factory.
 */
package unnamed;

import android.graphics.Path;

public final class PathDrawableFactory implements DrawableFactory {
    public ClusterPagerAdapter fillProvider;
    public AnimatableValue strokeProvider;
    public String name;
    public boolean isFilled;
    public boolean isStroked;

    @Override
    public final NamedListChangeListener createDrawable(ShapeContext drawableContext, AnimationComposition compositionContains, ShapeRegistry2 layerDataShape) {
        PathShapeDrawable drawableAnimatableShape = new PathShapeDrawable();
        drawableAnimatableShape.path = new Path();
        drawableAnimatableShape.pathTransformer = new PathTransformer();
        drawableAnimatableShape.name = this.name;
        drawableAnimatableShape.context = drawableContext;
        KeyframeBase shapeFillAnimation = this.fillProvider.createAnimation();
        // The fill provider's animation must be a ShapeProvider, or this cast throws
        // ClassCastException.
        drawableAnimatableShape.fillAnimation = (ShapeProvider) shapeFillAnimation;
        KeyframeBase baseKeyframeAnimation = this.strokeProvider.createAnimation();
        drawableAnimatableShape.strokeAnimation = baseKeyframeAnimation;
        drawableAnimatableShape.factory = this;
        // Both animations are added to the layer and then observed by the drawable, so the
        // drawable receives their update notifications.
        layerDataShape.addAnimation(shapeFillAnimation);
        layerDataShape.addAnimation(baseKeyframeAnimation);
        shapeFillAnimation.addUpdateListener(drawableAnimatableShape);
        baseKeyframeAnimation.addUpdateListener(drawableAnimatableShape);
        return drawableAnimatableShape;
    }
}
