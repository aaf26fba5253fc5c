/*
 * Inert PanelController4 that never reports itself active and ignores every position it is given.
 */
package unnamed;

public final class NoOpListener4 implements PanelController4 {
    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void setPosition(int value) {
    }
}
