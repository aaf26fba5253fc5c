/*
 * Passes layout id, widget and menu mode unchanged to ActionItem3.
 */
package unnamed;

public final class BoundedEntry extends ActionItem3 {
    public BoundedEntry(int layoutId, ActionCommand2 widget, int menuMode) {
        super(layoutId, widget, menuMode);
    }
}
