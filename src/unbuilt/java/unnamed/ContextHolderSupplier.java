/*
 * Each get reads the holder's value as a Context and returns a new ContextBoundObject.
 */
package unnamed;

import android.content.Context;

public final class ContextHolderSupplier implements Provider {
    public Holder contextHolder;

    @Override
    public final Object get() {
        Holder holder = this.contextHolder;
        Context context = (Context) holder.value;
        return new ContextBoundObject();
    }
}
