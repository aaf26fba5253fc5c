/*
 * Builds a new client object on every get call from the context field, so that field must be set
 * before get is used.
 */
package unnamed;

import android.content.Context;

// Supplies one of two clients, chosen by the kind passed at construction.
public final class ServiceProvider implements Provider4 {
    public final byte kind;
    public Context context;

    public ServiceProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context ctx = this.context;
        byte kind = this.kind;
        Object result;
        // Any nonzero kind wraps an ApiClient built on PhenotypeApiHolder.API in a ClientHolder.
        // Kind 0 builds a client through ClientBuilder.
        if (kind != 0) {
            ApiClient client = new ApiClient(ctx, PhenotypeApiHolder.API, MainLooperScheduler.INSTANCE);
            result = new ClientHolder();
            ((ClientHolder) result).client = client;
        } else {
            ClientBuilder builder = new ClientBuilder();
            builder.context = ctx;
            result = builder.build();
        }
        return result;
    }
}
