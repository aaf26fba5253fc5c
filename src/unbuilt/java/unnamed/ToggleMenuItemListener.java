/*
 * Menu click handler that flips the item's checked state and passes the new value to the URL bar's
 * B0 callback when one is set. Returning true marks the click as consumed.
 */
package unnamed;

import android.view.MenuItem;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.omnibox.UrlBarApi26;

public final class ToggleMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public UrlBarApi26 urlBar;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        UrlBarApi26 urlBar = this.urlBar;
        boolean newChecked = !item.isChecked();
        item.setChecked(newChecked);
        Callback<Boolean> callback = urlBar.B0;
        if (callback != null) {
            callback.onResult(newChecked);
        }
        return true;
    }
}
