/*
 * Single shared ProviderCache over DispatcherDefaults.BACKGROUND, created at class load.
 */
package unnamed;

public final class DefaultExecutor {
    public static final ProviderCache EXECUTOR = new ProviderCache(DispatcherDefaults.BACKGROUND, 6);
}
