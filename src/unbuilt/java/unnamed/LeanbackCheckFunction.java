/*
 * Returns TV behavior when the device declares the leanback feature, otherwise non-TV behavior,
 * reading the Context from the composition's local values.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class LeanbackCheckFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CompositionContext compositionContext = (CompositionContext) obj;
        return !((Context) ContextHelper.readValue(compositionContext, AndroidLocals.context)).getPackageManager().hasSystemFeature("android.software.leanback") ? NonTvBehavior.DEFAULT : TvBehavior.DEFAULT;
    }
}
