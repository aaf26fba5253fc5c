/*
 * Creates pinned tab strip item views by inflating a layout through the activity's LayoutInflater.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.tasks.tab_management.pinned_tabs.PinnedTabStripItemView;

public final class PinnedTabViewFactory implements ViewFactory2 {
    public Activity activity;

    @Override
    public final View createView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // view; a layout root of another type fails the cast.
        View view = inflater.inflate(2131624782, parent, false);
        return (PinnedTabStripItemView) view;
    }
}
