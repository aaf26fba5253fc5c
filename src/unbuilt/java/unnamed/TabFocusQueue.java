package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.Reference;
import java.util.Comparator;
import java.util.PriorityQueue;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;

/**
 * Priority queue of focus items for a tab. The view of the head item is
 * handed to the tab.
 */
public final class TabFocusQueue implements Comparator {

    /*
     * The {@code TabImpl} associated with this.
     */
    public TabImpl tab;

    /*
     * Queued focus items, ordered by type rank.
     */
    public PriorityQueue pending;

    /*
     * The {@code View} of the head focus item.
     */
    public View currentView;

    /*
     * Observer registered with the hosting activity.
     */
    public FocusObserver observer;

    /*
     * Margins applied to {@code #currentView}.
     */
    public Rect margins;

    public ObserverRegistry observerRegistry;

    /*
     * Rank of each item type ({@code FocusItem#getType()}), given by its
     * position in {@code TYPE_ORDER}.
     */
    public static final SparseIntArray typeRank = new SparseIntArray();
    public static final int[] TYPE_ORDER = {0, 2, 1};

    static {
        for (int i = 0; i < TYPE_ORDER.length; i++) {
            typeRank.put(TYPE_ORDER[i], i);
        }
    }

    /*
     * Enqueues an item unless it is already queued, then updates the active
     * view via {@code this::activate}.
     */
    public final void enqueue(FocusItem item) {
        PriorityQueue queue = this.pending;
        if (queue.contains(item)) return;
        FocusItem prevHead = (FocusItem) queue.peek();
        queue.add(item);
        activate(prevHead);
    }

    /*
     * Indicates whether an item is the head of the {@code pending} queue.
     */
    public final boolean isHead(FocusItem item) {
        FocusItem head = (FocusItem) this.pending.peek();
        return head != null && head == item;
    }

    /*
     * Removes an item, then updates the active view via {@code this::activate}.
     */
    public final void dequeue(FocusItem item) {
        PriorityQueue queue = this.pending;
        FocusItem prevHead = (FocusItem) queue.peek();
        queue.remove(item);
        activate(prevHead);
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        FocusItem left = (FocusItem) lhs;
        FocusItem right = (FocusItem) rhs;
        return typeRank.get(left.getType()) - typeRank.get(right.getType());
    }

    /*
     * Updates the {@code View} associated with {@code tab}.
     * Does nothing unless the queue's head has changed.
     */
    public final void activate(FocusItem prevHead) {
        TabImpl tab = this.tab;
        FocusItem head = (FocusItem) this.pending.peek();
        if (head == prevHead) return;
        View nextView;
        Integer token;
        if (head != null) {
            nextView = head.getView();
            nextView.setFocusable(true);
            nextView.setFocusableInTouchMode(true);
            token = head.getBackgroundColor(nextView.getContext());
        } else {
            nextView = null;
            token = null;
        }
        this.currentView = nextView;
        var registry = this.observerRegistry;
        WindowAndroid windowAndroid = tab.f;
        Activity activity = windowAndroid == null || windowAndroid.t() == null
                ? null
                : (Activity) ((Reference) windowAndroid.t()).get();
        if (activity != null
                && !activity.isDestroyed()
                && !activity.isFinishing()
                && this.observer == null) {
            if (activity instanceof TabActivity) {
                var activityRegistry = ((TabActivity) activity).getActivityRegistry();
                var observer = new FocusObserverImpl();
                observer.activityRegistry = activityRegistry;
                observer.observerRegistry = registry;
                activityRegistry.addObserver(observer);
                observer.refresh();
                this.observer = observer;
                var listener = new FocusListener();
                listener.owner = this;
                registry.addObserver(listener, 1);
            }
        }
        applyMargins();
        tab.n = this.currentView;
        tab.o = token;
        tab.u0();
        tab.v0();
        // Notify the replaced head, then the new one
        if (prevHead != null) {
            prevHead.onDeactivated();
        }
        if (head != null) {
            head.onActivated();
        }
    }

    /*
     * Applies {@code margins} to {@code currentView}.
     */
    public final void applyMargins() {
        var root = this.currentView;
        if (root == null) return;
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Rect r = margins;
        params.setMargins(r.left, r.top, r.right, r.bottom);
        root.setLayoutParams(params);
    }
}
