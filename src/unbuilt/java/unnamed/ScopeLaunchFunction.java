/*
 * Each invocation launches a ScaleLoop for the held animation state in the held coroutine scope
 * and returns a new EffectResult.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeLaunchFunction implements Function1 {
    public CoroutineScope3 scope;
    public ScaleAnimationState state;

    @Override
    public final Object invoke(Object arg) {
        ComposeEvent event = (ComposeEvent) arg;
        CoroutineScope3 scope = this.scope;
        ScaleAnimationState state = this.state;
        Coroutines.launch(scope, null, 4, new ScaleLoop(state, null), 1);
        return new EffectResult();
    }

}
