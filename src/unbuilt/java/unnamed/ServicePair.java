/*
 * Plain holder for an ObjectStack primary and a Supplier2 secondary; it contains no logic.
 */
package unnamed;

public final class ServicePair {
    public ObjectStack primary;
    public Supplier2 secondary;
}
