/*
 * Cleans up an app menu when its popup window is dismissed. It records how long the menu stayed
 * open, resets the anchor button, stops animations and dragging, closes the presenter and detaches
 * the scroll listener. It then tells state listeners the menu is hidden and finally clears
 * per-show fields.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import java.util.ArrayList;

public final class AppMenuDismissListener implements PopupWindow.OnDismissListener {
    public AnimatedLayout menu;
    public View anchorView;

    @Override
    public final void onDismiss() {
        AnimatedLayout animatedLayout = this.menu;
        View view = this.anchorView;
        MenuController menuController = animatedLayout.menuModel;
        // Example: with itemSelected true the histogram is
        // Mobile.AppMenu.TimeToTakeAction.SelectedItem. The elapsed time uses
        // SystemClock.elapsedRealtime, so startTimeMillis must come from that same clock.
        String histogramName = "Mobile.AppMenu.TimeToTakeAction.".concat(animatedLayout.itemSelected ? "SelectedItem" : "Abandoned");
        HistogramRecorder.recordElapsed(SystemClock.elapsedRealtime() - animatedLayout.startTimeMillis, histogramName);
        if (view instanceof ImageButton) {
            ((ImageButton) view).setSelected(false);
        }
        AnimatorSet showAnimator = animatedLayout.showAnimator;
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        ValueAnimator pulseAnimator = animatedLayout.pulseAnimator;
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        DragTracker dragTracker = menuController.dragTracker;
        PopupWindow window = dragTracker.host.getWindow();
        // The drag event is sent only while the popup window exists and is showing; the drag
        // animator is cancelled either way.
        if (window != null && window.isShowing()) {
            dragTracker.handleDragEvent(0, 0, 2);
        }
        dragTracker.dragAnimator.cancel();
        menuController.presenter.close();
        ScrollController scrollController = menuController.scroller;
        if (scrollController != null) {
            scrollController.unregister(menuController.scrollListener);
        }
        ArrayList listeners = menuController.listeners;
        for (int i = 0; i < listeners.size(); i++) {
            ((MenuStateListener) listeners.get(i)).onVisibilityChanged(false);
        }
        SuggestionAdapter2 suggestionAdapter2 = animatedLayout.adapter;
        // Per-show state is cleared only when the adapter still has a list view.
        if (suggestionAdapter2.listView != null) {
            suggestionAdapter2.clear();
            animatedLayout.selectedView = null;
            animatedLayout.touchedView = null;
            animatedLayout.dragListener = null;
            animatedLayout.showAnimator = null;
            animatedLayout.pulseAnimator = null;
            animatedLayout.fadeAnimator = null;
        }
    }
}
