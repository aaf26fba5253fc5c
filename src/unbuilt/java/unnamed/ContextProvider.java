/*
 * On each get(), reads the context from the module of the wrapped provider and returns a new
 * ApplicationContextHolder around it. The cast fails unless appContextProvider is a
 * ShareComponent.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements InstanceSource {
    public InstanceSource appContextProvider;

    @Override
    public final Object get() {
        ShareComponent shareComponent = (ShareComponent) this.appContextProvider;
        Context context = shareComponent.module.context;
        ApplicationContextHolder applicationContextHolder = new ApplicationContextHolder();
        applicationContextHolder.context = context;
        return applicationContextHolder;
    }
}
