/*
 * Sets a menu item's content description, using the compat setter for CompatMenuItem instances and
 * the platform setter otherwise.
 */
package unnamed;

import android.view.MenuItem;

public abstract class MenuItemCompat {
    public static void setContentDescriptionCompat(MenuItem menuItem, CharSequence charSequence) {
        if (menuItem instanceof CompatMenuItem) {
            ((CompatMenuItem) menuItem).setCompatContentDescription(charSequence);
        } else {
            menuItem.setContentDescription(charSequence);
        }
    }
}
