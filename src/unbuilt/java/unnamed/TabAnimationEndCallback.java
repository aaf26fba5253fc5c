/*
 * Callback run when a tab list animation ends. It resets the translation of the listed item views,
 * clears two flags on the list, runs onFinished and marks the owner as no longer animating. owner,
 * tabIds and onFinished must be set before it fires.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;

public final class TabAnimationEndCallback implements Callback {
    public ArrayList tabIds;
    public Runnable onFinished = null;
    public TabListOwner owner = null;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        TabListRecyclerView tabListRecyclerView = this.owner.recyclerView;
        // Each Integer in tabIds goes to I; ids with no holder are skipped.
        Iterator it = this.tabIds.iterator();
        while (it.hasNext()) {
            PropertyModelViewHolder propertyModelViewHolder = (PropertyModelViewHolder) tabListRecyclerView.I(((Integer) it.next()).intValue());
            if (propertyModelViewHolder != null) {
                View view = propertyModelViewHolder.itemView;
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
            }
        }
        // Both K1 and L1 are cleared before onFinished runs, and animating is cleared only after
        // it.
        tabListRecyclerView.K1 = false;
        tabListRecyclerView.L1 = false;
        this.onFinished.run();
        this.owner.animating = false;
    }
}
