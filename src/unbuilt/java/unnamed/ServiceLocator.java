/*
 * Holds eleven public references to app services and stores; none is set here, so each stays null
 * until a caller assigns it.
 */
package unnamed;

public final class ServiceLocator {
    public AppServicesModule configStore;
    public ElementBundle settingsStore;
    public ApplicationState sessionInfo;
    public StoreSource featureFlags;
    public hq7 connectionPool;
    public VersionInfo capabilities;
    public ResultSink loginService;
    public ImmutableHashSet subscriptionsManager;
    public ImmutableHashSet adsManager;
    public ImmutableHashSet buildConfig;
    public AppInfoProvider analytics;
}
