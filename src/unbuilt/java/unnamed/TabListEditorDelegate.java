/*
 * Lets the tab list editor treat this object as a scroll host and an items listener. It exposes
 * its view, reports a scroll offset read from a dimension resource, and passes each delivered item
 * list to the result callback of every pending entry. runOnLayout ignores the runnable it
 * receives.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import org.chromium.chrome.browser.tasks.tab_management.TabListEditorActionViewLayout;
import org.chromium.components.browser_ui.widget.list_view.TouchTrackingListView;

public final class TabListEditorDelegate implements ScrollHost, ItemsListener {
    public Activity activity;
    public View view;
    public TabListEditorActionViewLayout actionLayout;
    public ListEditorPresenter presenter;
    public TouchTrackingListView listView;
    public LinkedHashMap pendingCallbacks;


    @Override
    public final int getScrollY() {
        return activity.getResources()
                .getDimensionPixelSize(2131233196);
    }

    @Override
    public final void runOnLayout(Runnable r) {
    }

    @Override
    public final void onItems(ArrayList list) {
        // The LinkedHashMap is iterated in insertion order, so the callbacks receive the list in
        // the order they were added.
        for (ActionButtonTinter tinter : (Collection<ActionButtonTinter>) pendingCallbacks.values()) {
            tinter.resultCallback.onResult(list);
        }
    }

    @Override
    public final View getView() {
        return view;
    }
}
