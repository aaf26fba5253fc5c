/*
 * Provider that, on each get call, reads a Context and a CallStateHolder from two Holder fields
 * and returns the AuthApi the holder creates from a ContextArgument wrapping that context.
 */
package unnamed;

import android.content.Context;

public final class ProvidedObjectFactory implements Provider {
    public Holder contextSupplier;
    public Holder factorySupplier;

    @Override
    public final Object get() {
        Context context = (Context) this.contextSupplier.value;
        CallStateHolder holder = (CallStateHolder) this.factorySupplier.value;
        ContextArgument builtRequest = new ContextArgument();
        builtRequest.context = context;

        return (AuthApi) holder.create(builtRequest);
    }
}
