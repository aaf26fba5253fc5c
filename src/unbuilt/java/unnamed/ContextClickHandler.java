/*
 * Opens a bubble menu popup on a context click when popups are supported. The menu is anchored to
 * bounds built from the helper's anchor point, and it lazily creates the helper's PopupSession.
 * Before showing, it refreshes the tab strip and dismisses the helper's menu and any earlier popup
 * of the session, so only one popup is open; both return paths report the click as handled.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

public final class ContextClickHandler implements View.OnContextClickListener {
    public TabGroupMenuHelper controller;
    public Activity activity;

    @Override
    public final boolean onContextClick(View view) {
        TabGroupMenuHelper helper = this.controller;
        Activity activity = this.activity;
        // Returning true without showing anything still consumes the click when popups are
        // unavailable.
        if (!PopupSupport.isAvailable()) {
            return true;
        }
        Point anchor = helper.anchorPoint;
        BaseBoundsView tracker = TabGroupMenuHelper.createBounds(view, anchor.x, anchor.y);
        // The session is created once and reused on later clicks, keeping the same activity and
        // listener.
        if (helper.popupSession == null) {
            EdgeCaseCollectorBytes listener = new EdgeCaseCollectorBytes((byte) 0);
            listener.listener = helper;
            PopupSession session = new PopupSession();
            session.activity = activity;
            session.ref = listener;
            helper.popupSession = session;
        }
        // The enabled snapshot is read once and used both for the menu items and the popup
        // creation.
        boolean enabled = helper.settings.getSnapshot().isEnabled();
        helper.tabStrip.refresh();
        helper.dismissMenu();
        PopupSession session = helper.popupSession;
        BubblePopup existing = session.popup;
        // Any popup still open from a previous click is dismissed before a new one replaces it in
        // the session.
        if (existing != null) {
            existing.dismiss();
        }
        ItemList8 list = new ItemList8();
        Activity act = session.activity;
        list.add(PopupSession.buildItems(act, enabled));
        AdapterRequest3 callback = new AdapterRequest3();
        callback.session = session;
        View view1 = PopupOwner.createView(act, list, callback);
        View anchorView = act.getWindow().getDecorView();
        // The new popup is stored on the session before its dismiss listener is attached and it is
        // shown.
        BubblePopup popup = session.popup = PopupOwner.createPopup(act, anchorView, view1, tracker, enabled);
        SquaredTextView listener1 = new SquaredTextView();
        listener1.session = session;
        popup.setDismissListener(listener1);
        session.popup.show();
        return true;
    }
}
