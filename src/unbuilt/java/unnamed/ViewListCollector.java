/*
 * Gathers the item views that are present between two layout positions of the grid and passes them
 * to the supplier. It returns without setting anything when the RecyclerView with that id is
 * missing or when no views are found.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ViewListCollector implements Runnable {
    public GridHostView view;
    public PendingResultSupplier listModel;

    @Override
    public final void run() {
        View view = this.view;
        PendingResultSupplier listModel = this.listModel;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(2130775600);
        if (recyclerView == null) {
            return;
        }
        // The m0 field must hold a GridLayoutManager, or the cast throws; e1() and g1() give an
        // inclusive position range that is walked with t().
        LinearLayoutManager layoutManager = (GridLayoutManager) recyclerView.m0;
        int firstVisible = layoutManager.e1();
        int lastVisible = layoutManager.g1();
        ArrayList visibleViews = new ArrayList();
        for (int position = firstVisible; position <= lastVisible; position++) {
            View itemView = layoutManager.t(position);
            // Positions for which t() returns null are skipped, so the list can be shorter than
            // the range.
            if (itemView != null) {
                visibleViews.add(itemView);
            }
        }
        if (visibleViews.isEmpty()) {
            return;
        }
        listModel.set(visibleViews);
    }
}
