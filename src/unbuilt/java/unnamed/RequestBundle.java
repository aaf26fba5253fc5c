/*
 * Plain holder grouping a request context, a profile bridge and a Supplier2.
 */
package unnamed;

public final class RequestBundle {
    public RequestContext requestContext;
    public ProfileBridge profileBridge;
    public Supplier2 tabBridge;
}
