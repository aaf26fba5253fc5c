/*
 * Stateless marker type whose only behavior is printing its own name.
 */
package unnamed;

public final class ReusedSlotId {
    @Override
    public final String toString() {
        return "ReusedSlotId";
    }
}
