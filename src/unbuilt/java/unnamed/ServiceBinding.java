/*
 * Plain record linking an interface type to an implementation type and a factory.
 */
package unnamed;

public final class ServiceBinding {
    public Class interfaceType;
    public Class implementationType;
    public ServiceFactory factory;
}
