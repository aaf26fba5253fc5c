/*
 * Returns the shared client, building the service component graph once and caching it in a static
 * field. The build is guarded by a lock on SharedClientCache.class, so concurrent first calls
 * create only one graph. Later calls reuse it whatever context they pass.
 */
package unnamed;

import android.content.Context;

public abstract class SharedClientProvider {
    public static SharedClient getSharedClient(Context context) {
        ServiceComponents serviceComponents;
        synchronized (SharedClientCache.class) {
            serviceComponents = SharedClientCache.components;
            if (serviceComponents == null) {
                ServiceComponentsBuilder builder = new ServiceComponentsBuilder();
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when it reports no application context.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                ContextHolder3 contextHolder3 = new ContextHolder3();
                contextHolder3.context = applicationContext;
                builder.contextModule = contextHolder3;
                serviceComponents = builder.build();
                SharedClientCache.components = serviceComponents;
            }
        }
        // The lookup runs outside the lock on the cached graph.
        return (SharedClient) serviceComponents.sixth.get();
    }
}
