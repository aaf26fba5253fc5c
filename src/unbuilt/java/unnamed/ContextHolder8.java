/*
 * Holds one mutable SharedContext reference for the ContextSlot contract.
 */
package unnamed;

public final class ContextHolder8 implements ContextSlot {
    public SharedContext context;
}
