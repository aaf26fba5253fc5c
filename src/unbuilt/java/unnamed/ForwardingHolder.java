/*
 * Holds a SchedulerHandle delegate as a TaskSource and declares no methods.
 */
package unnamed;

public final class ForwardingHolder implements TaskSource {
    public SchedulerHandle delegate;
}
