/*
 * Shows or hides the panel for notifications of type 2 only; panel must be set first.
 */
package unnamed;

public final class BooleanStateListener implements StateListener6 {
    public PanelController3 panel;

    @Override
    public final void onHidden(int type) {
        if (type == 2) {
            panel.setVisible(false);
        }
    }

    @Override
    public final void onShown(int type) {
        if (type == 2) {
            panel.setVisible(true);
        }
    }
}
