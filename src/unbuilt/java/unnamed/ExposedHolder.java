/*
 * Exposes its registry field as the lifecycle state, returning whatever was last assigned,
 * including null.
 */
package unnamed;

public final class ExposedHolder implements LifecycleSource {
    public LifecycleState registry;

    @Override // unnamed.LifecycleSource
    public final LifecycleState getLifecycleState() {
        return this.registry;
    }
}
