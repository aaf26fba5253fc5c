/*
 * On long press, shows the owner's long-press menu anchored at the pressed view and consumes the
 * event.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.profiles.Profile;

public final class TabLongClickListener implements View.OnLongClickListener {
    public TabModelOwner tabGroupService;
    public Profile profile;
    
    @Override
    public final boolean onLongClick(View v) {
        TabModelOwner owner = this.tabGroupService;
        Profile profile = this.profile;
        AnchorViewAdapter anchor = new AnchorViewAdapter(v);
        LongPressMenu menu = owner.longPressMenu;
        // The menu is created once on first use and cached on the owner, so later long presses
        // reuse it.
        if (menu == null) {
            menu = new LongPressMenu(owner.context, 1);
            owner.longPressMenu = menu;
        }
        menu.show(anchor, owner.context, profile.d(), 0.0f);
        return true;
    }
}
