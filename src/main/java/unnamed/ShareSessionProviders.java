/*
 * Groups the holders and providers a share session gets its dependencies from, one field each;
 * every field stays null until something assigns it.
 */
package unnamed;

import javax.inject.Provider;

/** The share session's injected dependencies (set by its component). */
public final class ShareSessionProviders {
    public InstanceProvider contextHolder;
    public Provider clockSupplier;
    public Provider sessionIdSupplier;
    public Provider applicationSupplier;
    public Provider entryPointSupplier;
    public Provider valueFactory;
    public InstanceProvider clientHolder;
    public Provider sessionCacheSupplier;
    public Provider userSupplier;
}
