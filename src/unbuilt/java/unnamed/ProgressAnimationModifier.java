/*
 * Node that launches a ProgressAnimationJob in its coroutine scope when attached, and fills a
 * rectangle with the current animated color and alpha. On each position callback it pushes an
 * integer into animatable: 0 when not animated, otherwise progressMapper applied to the node's
 * root position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A node that draws an animated overlay and reports a progress value for its position.
 */
public final class ProgressAnimationModifier extends NodeBase implements DrawingNode, PositionCallbackNode {
    public long startTime;
    public boolean animated;
    public float progress;
    public Function1 progressMapper;
    public AnimatedValue alphaState;
    public AnimatedValue colorState;
    public ObservableValue animatable;

    @Override
    public final void onAttach() {
        startAnimation();
    }

    public final synchronized void startAnimation() {
        Coroutines.launch(getCoroutineScope(), null, 0, new ProgressAnimationJob(this, null), 3);
    }

    @Override
    public final void draw(DrawScopeDelegate drawContext) {
        DrawOps.drawRect(drawContext, ((ColorConverter2) colorState.currentValue()).packed, 0L, 0L, ((Number) alphaState.currentValue()).floatValue(), 118);
        // Content is drawn after the rectangle, so the rectangle sits behind it.
        drawContext.drawContent2();
    }

    @Override
    public final void registerCallback(OffsetProvider coordinates) {
        ObservableValue animatable = this.animatable;
        int value;
        if (!animated) {
            value = 0;
        } else {
            Function1 progressMapper = this.progressMapper;
            // Converts the node's origin (offset 0) to root coordinates and wraps it as a
            // TimeValue for the mapper.
            TimeValue position = TimeValue.of(coordinates.toRootPosition(0L));
            value = ((Number) ((WeightedSizeFunction) progressMapper).invoke(position)).intValue();
        }
        Integer newProgress = value;
        animatable.update(null, newProgress);
    }
}
