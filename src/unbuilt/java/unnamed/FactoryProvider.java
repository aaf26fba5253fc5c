/*
 * Builds a new PrefetchRequestBuilder on every get. It takes the context from contextHolder and
 * the settings from the provided holder; the settings are whatever getOrNull returns, which may be
 * null.
 */
package unnamed;

import android.content.Context;

public final class FactoryProvider implements ayl {
    public Holder contextHolder;
    public ayl factoryProvider;

    @Override
    public final Object get() {
        Context context = ((Context)this.contextHolder.value);
        CallStateHolder holder = (CallStateHolder)this.factoryProvider.get();
        // Read only for its class-initialization side effect.
        Object defaults = PrefetchRequestBuilder.DEFAULT;
        PrefetchSettings settings = (PrefetchSettings)holder.getOrNull();
        PrefetchRequestBuilder builder = new PrefetchRequestBuilder();
        builder.context = context;
        builder.settings = settings;
        return builder;
    }
}
