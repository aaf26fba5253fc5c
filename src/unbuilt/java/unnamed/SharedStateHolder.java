/*
 * Mutable holder through which one TabInfo reference can be shared.
 */
package unnamed;

public final class SharedStateHolder {
    public TabInfo sharedState;
}
