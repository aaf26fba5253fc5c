/*
 * Plain holder for five component references, with no behavior.
 */
package unnamed;

public final class ServiceBundle9 {
    public ApplicationComponent application;
    public ServiceComponent service;
    public RegistryComponent registry;
    public TrackerComponent tracker;
    public SessionComponent session;
}
