/*
 * Builds polystar shape content from keyframed properties. Each create call makes a new
 * PolystarContent with its own path, path-measure and position scratch objects. It turns each
 * animatable property into a keyframe animation, registers those animations with the shape
 * registry, and subscribes the content to their updates. The inner radius and inner roundness
 * animations take part only when type is 1. For any other type they stay null and are never
 * registered or listened to.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathDrawableFactory2 implements DrawableFactory {
    public String tag;
    public int type;
    /**
     * Property sources read by create, which maps them by position, not by name: pathStyle feeds
     * points, measureStyle position, strokeStyle rotation, fillStyle outer radius, glowStyle outer
     * roundness, trackStyle inner radius and endStyle inner roundness.
     */
    public AnimatableDimension pathStyle;
    public AnimatableValue measureStyle;
    public AnimatableDimension strokeStyle;
    public AnimatableDimension trackStyle;
    public AnimatableDimension fillStyle;
    public AnimatableDimension endStyle;
    public AnimatableDimension glowStyle;
    /**
     * Copied into the content's hidden flag.
     */
    public boolean isFlipped;
    /**
     * Copied into the content's reversed flag.
     */
    public boolean isClosed;

    @Override // unnamed.DrawableFactory
    public final NamedListChangeListener create(ShapeContext shapeContext, AnimationComposition animationComposition, ShapeRegistry2 shapeRegistry2) {
        PolystarContent polystarContent = new PolystarContent();
        polystarContent.path = new Path();
        polystarContent.tempPath = new Path();
        polystarContent.pathMeasure = new PathMeasure();
        polystarContent.tempPosition = new float[2];
        polystarContent.trimPathHelper = new PathTransformer();
        polystarContent.drawable = shapeContext;
        polystarContent.name = this.tag;
        // The type is read once into i, so the three type checks below all see the same value.
        int i = this.type;
        polystarContent.shapeType = i;
        polystarContent.hidden = this.isFlipped;
        polystarContent.reversed = this.isClosed;
        KeyframeValue pointsAnimation = this.pathStyle.createAnimation();
        polystarContent.pointsAnimation = pointsAnimation;
        KeyframeBase positionAnimation = this.measureStyle.createAnimation();
        polystarContent.positionAnimation = positionAnimation;
        KeyframeValue rotationAnimation = this.strokeStyle.createAnimation();
        polystarContent.rotationAnimation = rotationAnimation;
        KeyframeValue outerRadiusAnimation = this.fillStyle.createAnimation();
        polystarContent.outerRadiusAnimation = outerRadiusAnimation;
        KeyframeValue outerRoundednessAnimation = this.glowStyle.createAnimation();
        polystarContent.outerRoundednessAnimation = outerRoundednessAnimation;
        KeyframeValue innerRadiusAnimation;
        KeyframeValue innerRoundednessAnimation;
        // Inner radius and roundness only apply to the star type
        if (i == 1) {
            innerRadiusAnimation = this.trackStyle.createAnimation();
            polystarContent.innerRadiusAnimation = innerRadiusAnimation;
            innerRoundednessAnimation = this.endStyle.createAnimation();
            polystarContent.innerRoundednessAnimation = innerRoundednessAnimation;
        } else {
            // Both locals stay null here, so the two later i == 1 guards must skip them to avoid
            // calling methods on null.
            innerRadiusAnimation = null;
            polystarContent.innerRadiusAnimation = null;
            polystarContent.innerRoundednessAnimation = null;
            innerRoundednessAnimation = null;
        }
        // All animations are registered before any listener is attached, and both steps cover the
        // same set of animations.
        shapeRegistry2.addAnimation(pointsAnimation);
        shapeRegistry2.addAnimation(positionAnimation);
        shapeRegistry2.addAnimation(rotationAnimation);
        shapeRegistry2.addAnimation(outerRadiusAnimation);
        shapeRegistry2.addAnimation(outerRoundednessAnimation);
        if (i == 1) {
            shapeRegistry2.addAnimation(innerRadiusAnimation);
            shapeRegistry2.addAnimation(innerRoundednessAnimation);
        }
        // The content is its own update listener, so a change in any of its animations notifies
        // it.
        pointsAnimation.addUpdateListener(polystarContent);
        positionAnimation.addUpdateListener(polystarContent);
        rotationAnimation.addUpdateListener(polystarContent);
        outerRadiusAnimation.addUpdateListener(polystarContent);
        outerRoundednessAnimation.addUpdateListener(polystarContent);
        if (i == 1) {
            innerRadiusAnimation.addUpdateListener(polystarContent);
            innerRoundednessAnimation.addUpdateListener(polystarContent);
        }
        return polystarContent;
    }
}
