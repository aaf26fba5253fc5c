/*
 * Singleton provider of a DefaultKeyerHolder, plus two static checks that each build a boolean
 * flag with default false and read it for a context. A result that is not a Boolean throws
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;

public final class FeatureFlags2 implements Provider4 {
    public static final FeatureFlags2 INSTANCE;
    public ConstantSupplier3 holder;

    static {
        FeatureFlags2 instance = new FeatureFlags2();
        instance.holder = HelperWrappers.wrapValue(new DefaultKeyerHolder());
        INSTANCE = instance;
    }

    public static boolean isFeatureEnabled(Context appContext) {
        INSTANCE.get();
        FeatureFlag flag = DefaultKeyerHolder.INSTANCE.createFlag("", 10, false);
        // Resolves through a FlagConfig for the application context, not the context passed in.
        Object result = flag.getValue(FlagConfig.forContext(appContext.getApplicationContext()));
        return ((Boolean) result).booleanValue();
    }

    public static boolean isSecondaryFeatureEnabled(Context context) {
        INSTANCE.get();
        FeatureFlag flag = DefaultKeyerHolder.INSTANCE.createFlag("", 17, false);
        // Unlike isFeatureEnabled, this reads the flag directly for the given context.
        Object result = flag.getValueFor(context);
        return ((Boolean) result).booleanValue();
    }

    @Override
    public final DefaultKeyerHolder get() {
        Object holder = this.holder.instance;
        return (DefaultKeyerHolder) holder;
    }
}
