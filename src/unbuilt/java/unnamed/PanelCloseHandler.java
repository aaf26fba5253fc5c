/*
 * Observer that, on every panel toggle in either direction, reapplies the controller's color and
 * then refreshes its colors.
 */
package unnamed;

public final class PanelCloseHandler implements Observer3 {
    public ColorStateUpdater controller;

    @Override // unnamed.Observer3
    public final void onPanelToggled(boolean collapsing) {
        ColorStateUpdater controller = this.controller;
        controller.applyColor();
        controller.updateColors();
    }
}
