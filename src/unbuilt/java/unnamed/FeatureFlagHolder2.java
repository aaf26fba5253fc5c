/*
 * Singleton provider that exposes a wrapped ConfigHolder13 and a static check of one flag for a
 * Context.
 */
package unnamed;

import android.content.Context;

public final class FeatureFlagHolder2 implements Provider4 {
    public static final FeatureFlagHolder2 INSTANCE;
    public ConstantSupplier3 lazyHolder;

    static {
        FeatureFlagHolder2 holder = new FeatureFlagHolder2();
        holder.lazyHolder = HelperWrappers.wrapValue(new ConfigHolder13());
        INSTANCE = holder;
    }

    public static boolean isFeatureEnabled(Context context) {
        ConfigHolder13 holder = (ConfigHolder13) INSTANCE.lazyHolder.instance;
        // createFlag runs on each call with default false; the Boolean read for context is
        // unboxed.
        return (Boolean) ConfigHolder13.CONFIG.createFlag("45729445", 4, false).get(context);
    }

    @Override
    public final Object get() {
        return (ConfigHolder13) lazyHolder.instance;
    }
}
