/*
 * Builds, on each call, an adapter that ties a fresh keyframe animation made from the stored
 * dimension to the given shape context.
 */
package unnamed;

public final class DrawableCallbackAdapterFactory implements DrawableFactory {
    public AnimatableDimension dimension;

    @Override // unnamed.DrawableFactory
    public final NamedListChangeListener create(ShapeContext shapeContext, AnimationComposition composition, ShapeRegistry2 registry) {
        DrawableCallbackAdapter callbackAdapter = new DrawableCallbackAdapter();
        callbackAdapter.drawable = shapeContext;
        KeyframeBase keyframeBase = this.dimension.createAnimation();
        callbackAdapter.listener = keyframeBase;
        // The animation is added to the registry, and the adapter is set as its update listener,
        // so the returned adapter receives every value change.
        registry.addAnimation(keyframeBase);
        keyframeBase.addUpdateListener(callbackAdapter);
        return callbackAdapter;
    }
}
