/*
 * Keeps a carousel's title and selection in step with a RecyclerView's scrolling. While scrolling,
 * it shows the item at one edge of the layout chosen by scroll direction. Once scrolling stops, a
 * snap helper, if present, picks the item that is committed as selected.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CarouselScrollListener extends ScrollListenerBase {
    public CarouselItems adapter;
    public RecyclerHolder controller;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        CarouselItems carouselItems = this.adapter;
        RecyclerHolder recyclerHolder = this.controller;
        // 0 is RecyclerView's idle state; nothing happens while dragging or settling, or when
        // there is no snap helper.
        if (newState == 0) {
            SnapViewFinder snapViewFinder = recyclerHolder.snapHelper;
            if (snapViewFinder != null) {
                View snapView = snapViewFinder.findSnapView((LinearLayoutManager) recyclerHolder.recyclerView.m0);
                if (snapView != null) {
                    int position = RecyclerView.P(snapView);
                    // -1 is RecyclerView's no-position value; in that case, and when no snap view
                    // is found, onScrollSettled still runs.
                    if (position != -1) {
                        recyclerHolder.selectedItem = carouselItems.getItem(position);
                        recyclerHolder.titleView.setText(carouselItems.getItem(position).getTitle());
                        recyclerHolder.updateSelection(position);
                    }
                }
                recyclerHolder.onScrollSettled();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        CarouselItems carouselItems = this.adapter;
        RecyclerHolder recyclerHolder = this.controller;
        RecyclerView recyclerView2 = recyclerHolder.recyclerView;
        int position = dx < 0 ? ((LinearLayoutManager) recyclerView2.m0).e1() : ((LinearLayoutManager) recyclerView2.m0).g1();
        // With a snap helper, selectedItem is committed only when scrolling goes idle, while the
        // title and highlight still follow every scroll step.
        if (recyclerHolder.snapHelper == null) {
            recyclerHolder.selectedItem = carouselItems.getItem(position);
        }
        recyclerHolder.titleView.setText(carouselItems.getItem(position).getTitle());
        recyclerHolder.updateSelection(position);
    }
}
