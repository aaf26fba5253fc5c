/*
 * Check-change listener for a menu item view, whose behaviour depends on the mode byte. In nonzero
 * mode the item acts like a radio button: when checked, it unchecks every other item in the owning
 * Menu and reports its own item id to the menu's selection callback. In mode zero it forwards the
 * new checked state to the TtsPlaybackController behind the item's checked callback.
 */
package unnamed;

import android.widget.CompoundButton;

import java.util.Map;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.readaloud.player.expanded.Menu;

public final class MenuCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final byte mode;
    public MenuItemView owner;

    public MenuCheckListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MenuItemView menuItem = this.owner;
        if (this.mode != 0) {
            // Unchecking does nothing in this mode, so the menu never reports a deselection.
            if (isChecked) {
                Menu senderMenu = menuItem.menu;
                int newChecked = menuItem.itemId;

              for (Map.Entry entry : (Set<Map.Entry>) senderMenu.itemIndices.entrySet()) {
                int id = ((Integer) entry.getKey()).intValue();
                if (id != newChecked) {
                  // itemIndices maps each item id to that item's child position in itemContainer.
                  MenuItemView child = (MenuItemView) senderMenu.itemContainer.getChildAt(((Integer) entry.getValue()).intValue());
                  child.setChecked(false);
                }
              }

              Callback cb = senderMenu.selectionCallback;
              if (cb != null) {
                cb.onResult(newChecked);
              }
            }
        } else {
            Callback speedCallback = menuItem.checkedCallback;
            // The callback must be a ForwardingCallback whose target is a TtsPlaybackController;
            // anything else throws ClassCastException.
            if (speedCallback != null) {
                ((TtsPlaybackController)((ForwardingCallback) speedCallback).target)
                  .onToggled(isChecked);
            }
        }
    }
}
