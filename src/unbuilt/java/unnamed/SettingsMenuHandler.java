/*
 * Gives a settings screen's options menu a single help item and opens help when that item is
 * chosen. onCreateMenu clears the menu before adding the item, and onMenuItemSelected matches the
 * same item id, so both methods must use the same id value.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

/**
 * @class SettingsMenuHandler
 * @brief Manages the toolbar menu for settings screens. Adds the help menu item and handles help clicks.
 */
public final class SettingsMenuHandler implements LifecycleListener3 {
    public final ChromeBaseSettingsFragment fragment;

    public SettingsMenuHandler(ChromeBaseSettingsFragment chromeBaseSettingsFragment) {
        this.fragment = chromeBaseSettingsFragment;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first removes any items added earlier, so each call leaves only the help item.
        menu.clear();
        menu.add(0, 2130773994, 0, HelpLauncher.getMenuTitle()).setIcon(2131297306);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Returning false for any other id leaves that item for other handlers.
        if (itemId != 2130773994) {
            return false;
        }
        ChromeBaseSettingsFragment chromeBaseSettingsFragment = this.fragment;
        HelpLauncher.getInstance(chromeBaseSettingsFragment.g1).show(chromeBaseSettingsFragment.M1(), chromeBaseSettingsFragment.M1().getString(2132019760), null);
        return true;
    }
}
