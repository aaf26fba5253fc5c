/*
 * Function1 that reads the Context, the screen density and the config wrapper from a
 * LocalReadScope, then packs the context, the density and the config's padding into a Case7. It
 * returns null when no config wrapper is present.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextToConfigMapper implements Function1
{
    @Override
    public final Object invoke(final Object o) {
        final LocalReadScope readScope = (LocalReadScope)o;
        final CompositionKey contextKey = ContextLocals.CONTEXT;
        // Context and density are read on every call, even when no config is present and they go
        // unused.
        final Context context = (Context)ContextHelper.readValue(readScope, contextKey);
        final ScreenDensity density = (ScreenDensity)ContextHelper.readValue(readScope, DensityLocals.DENSITY);
        final ConfigWrapper configWrapper = (ConfigWrapper)ContextHelper.readValue(readScope, ConfigKeys.CONFIG);
        Case7 case7;
        if (configWrapper == null) {
            case7 = null;
        }
        else {
            // Only the padding is taken from the config wrapper; the wrapper itself is not kept.
            final InsetValues padding = configWrapper.padding;
            case7 = new Case7();
            case7.context = context;
            case7.density = density;
            case7.padding = padding;
        }
        return case7;
    }
}
