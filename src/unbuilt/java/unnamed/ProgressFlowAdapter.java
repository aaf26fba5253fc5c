/*
 * Runs a float animation coroutine on a default dispatcher for each collect call, driven by the
 * source value holder.
 */
package unnamed;

public final class ProgressFlowAdapter implements ProgressCollector {
    public final UnitScaleProvider dispatcher;
    public ValueHolder source;

    public ProgressFlowAdapter(ValueHolder valueAnimator) {
        this.dispatcher = DispatcherHolder.DEFAULT;
        this.source = valueAnimator;
    }

    @Override
    public final Object collectProgress(AnimationScope collector, float steps, uk6 continuation) {
        FloatAnimationCoroutine coroutine = new FloatAnimationCoroutine(steps, this, collector, null);
        // A new coroutine object is built for each call, so separate collections share no
        // coroutine state.
        return Coroutines.withDispatcher(this.dispatcher, coroutine, continuation);
    }
}
