/*
 * Plain holder pairing a service binder bundle with a connection bundle.
 */
package unnamed;

public final class ServiceHolder6 {
    public ServiceBundle7 serviceBinder;
    public ServiceBundle connectionRef;
}
