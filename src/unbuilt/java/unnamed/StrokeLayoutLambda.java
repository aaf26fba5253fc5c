/*
 * Two-argument function that calls StrokeLayoutKt.layoutStroke again with the values it captured.
 * It casts the first argument to the composer context and does not use the second. The stored
 * changed flags go through ChangedFlags.spreadBits with bit 0 forced on, followed by the stored
 * state flags, and it then returns the Unit result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StrokeLayoutLambda implements ComposeFunction2 {
    public TransitionHolder transitionState;
    public Function1 content;
    public ComposeState state;
    public ScrollConfig scrollConfig;
    public FallbackScrollConfig fallbackScrollConfig;
    public ComposeFunction2 function;
    public TransitionScope transitionScope;
    public boolean enabled;
    public CancellationHandler cancellationHandler;
    /**
     * Bit 0 is ORed in at each invocation before spreading, so a stored value of 4 (binary 100) is
     * passed to spreadBits as 5 (binary 101).
     */
    public int changedFlags;
    public short stateFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext composer2 = (ComposeContext) composer;

        StrokeLayoutKt.layoutStroke(
            this.transitionState,
            this.content,
            this.state,
            this.scrollConfig,
            this.fallbackScrollConfig,
            this.function,
            this.transitionScope,
            this.enabled,
            this.cancellationHandler,
            composer2,
            ChangedFlags.spreadBits(this.changedFlags | 1),
            this.stateFlags);

        return UnitResult.INSTANCE;
    }
}
