/*
 * Plain holder pairing a PropertyBinding with a ServiceConfig in public fields.
 */
package unnamed;

public final class ServiceBundle2 {
    public PropertyBinding provider;
    public ServiceConfig config;
}
