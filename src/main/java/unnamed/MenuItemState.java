/*
 * Read-only view of a menu item's item limits, two optional icons, count and enabled flag.
 */
package unnamed;

public interface MenuItemState {
    int getMinimumItems();
    int getMaximumItems();
    Integer getFirstIcon();
    Integer getSecondIcon();
    int getCount();
    boolean isEnabled();
}
