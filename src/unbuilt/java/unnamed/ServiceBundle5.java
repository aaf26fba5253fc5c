/*
 * Plain holder that groups a screen orientation controller, a URL check host and a store service.
 */
package unnamed;

public final class ServiceBundle5 {
    public ScreenOrientationController service;
    public UrlCheckHost config;
    public StoreService store;
}
