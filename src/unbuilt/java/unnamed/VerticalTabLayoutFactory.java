/*
 * Creates views for the vertical tab list by inflating one of three layouts with the recycler
 * view's context, chosen by the type byte fixed at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.tasks.tab_management.vertical_tabs.VerticalTabItemLayout;
import org.chromium.chrome.browser.tasks.tab_management.vertical_tabs.VerticalTabListRecyclerView;

public final class VerticalTabLayoutFactory implements ViewFactory2 {
    /**
     * Must be assigned before createView is called, because its context is used for inflation.
     */
    public VerticalTabListRecyclerView recyclerView;
    public final byte mType;

    public VerticalTabLayoutFactory(byte type) {
        this.mType = type;
    }

    @Override
    public final View createView(ViewGroup viewGroup) {
        byte i = this.mType;
        boolean z = VerticalTabListRecyclerView.$assertionsDisabled$;
        VerticalTabListRecyclerView verticalTabListRecyclerView = this.recyclerView;
        // Type 0 yields a VerticalTabItemLayout, type 1 a ViewGroup, and any other value falls
        // through to the default layout.
        switch (i) {
            case 0:
                // Inflated with attachToRoot false, so the parent only supplies layout params and
                // the view is returned unattached.
                return (VerticalTabItemLayout) LayoutInflater.from(verticalTabListRecyclerView.getContext()).inflate(2131625151, viewGroup, false);
            case 1:
                return (ViewGroup) LayoutInflater.from(verticalTabListRecyclerView.getContext()).inflate(2131625153, viewGroup, false);
            default:
                return (ViewGroup) LayoutInflater.from(verticalTabListRecyclerView.getContext()).inflate(2131625150, viewGroup, false);
        }
    }
}
