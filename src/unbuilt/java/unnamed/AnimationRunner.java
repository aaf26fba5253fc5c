/*
 * Declares one call that animates a target from an initial float to a target float, taking a
 * function and a continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface AnimationRunner {
    Object animate(AnimationTarget animationTarget, Float initialValue, Float targetValue, Function1 function1, pk6 continuation);
}
