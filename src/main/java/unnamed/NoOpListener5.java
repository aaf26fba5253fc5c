/*
 * Supplies a VoidAction whose execute does nothing when invoked.
 */
package unnamed;

public final class NoOpListener5 implements VoidAction {
    @Override
    public final void execute() {
    }
}
