/*
 * On a group header menu click, logs an event and asks the owner to show the group menu for the
 * clicked view and stored token. Name changes are ignored.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Token;

public final class GroupHeaderMenuListener implements ClickAction {
    public Token groupToken;
    public TabDragHandler tabGroupModel;

    @Override
    public void onMenuItemClick(View view, int i, ItemHolder3 item) {
        EventLogger.logEvent("Android.VerticalTabs.GroupHeaderMenuButtonClicked");
        tabGroupModel.owner.showGroupMenu(TabGroupMenuHelper.tokenFor(view), groupToken);
    }

    @Override
    public void onNameChanged(String name) {}
}
