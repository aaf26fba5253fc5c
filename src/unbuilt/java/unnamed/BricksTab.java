/*
 * Native page whose title is always "Bricks", while the tab title comes from the tabTitle field.
 */
package unnamed;

public final class BricksTab extends NativePageBase {
    public BricksController bricksController;
    public String tabTitle;

    @Override
    public final void destroy() {
        // The controller is torn down before the superclass, and it must be non-null here.
        bricksController.destroy();
        super.destroy();
    }

    @Override
    public final String getTitle() {
        return "Bricks";
    }

    @Override
    public final String getTabTitle() {
        return tabTitle;
    }

    public BricksTab(TabNavigator navigator) {
        super(navigator);
    }
}
