/*
 * Runnable that passes its stored anchor, tab layout, header, two lists, footer and offsets to
 * TabListLayoutHelper.applyLayout.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.function.BooleanSupplier;

public final class TabLayoutScrollRunnable implements Runnable {

    public View anchorView;

    public TabLayout tabLayout;

    public View headerView;

    public RecyclerView listView;

    public RecyclerView secondaryList;

    public BooleanSupplier condition;

    public View footerView;

    public int startOffset;

    public int endOffset;

    @Override
    public final void run() {
        // The condition is read when run rather than when stored, so it reflects state at
        // execution. All fields must be set before this runs.
        TabListLayoutHelper.applyLayout(this.anchorView, this.tabLayout, this.headerView, this.listView, this.secondaryList, this.condition.getAsBoolean(), this.footerView, this.startOffset, this.endOffset);
    }

}
