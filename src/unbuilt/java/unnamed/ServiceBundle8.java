/*
 * Plain holder grouping five collaborator references, with no behavior of its own.
 */
package unnamed;

public final class ServiceBundle8 {
    public ClickAction service;
    public ClickTarget registry;
    public SessionRequest store;
    public ComponentCallbacks3 clock;
    public ElementTracker tracker;
}
