/*
 * Keeps a priority queue of overlay hosts for a tab and shows only the head. Enqueue and remove
 * note the old head, change the queue and then call switchTop, which swaps the tab's view and icon
 * only when the head changed. The comparator ranks hosts by a fixed priority order. The activity
 * observer and callback are attached at most once, and the stored margins are applied to the view
 * being shown.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Comparator;
import java.util.PriorityQueue;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;

public final class TabViewStackManager implements Comparator
{

    /**
     * Priorities in queue order; PRIORITY_RANK maps each priority to its index here.
     */
    public static final int PRIORITY_ORDER[];
    public static final SparseIntArray PRIORITY_RANK;
    public Disposable4 activityObserver;
    public View currentView;
    public CardObserver eventDispatcher;
    public Rect margins;
    public PriorityQueue pendingViews;
    public TabImpl tab;

    public final void enqueue(OverlayHost overlayHost)
    {
        PriorityQueue priorityqueue = pendingViews;
        // A host that is already queued, as judged by contains, leaves the queue and the view
        // unchanged.
        if(!priorityqueue.contains(overlayHost))
        {
            // The head is read before adding so switchTop can tell whether the new host took its
            // place.
            OverlayHost overlayhost = (OverlayHost)priorityqueue.peek();
            priorityqueue.add(overlayHost);
            switchTop(overlayhost);
            return;
        } else
        {
            return;
        }
    }

    public final boolean isTop(OverlayHost overlayHost)
    {
        OverlayHost overlayhost = (OverlayHost)pendingViews.peek();
        // Compared by reference; an empty queue gives false.
        return overlayhost != null && overlayhost == overlayHost;
    }

    public final void remove(OverlayHost overlayHost)
    {
        PriorityQueue priorityqueue = pendingViews;
        // The head is read before removal, so removing a host that is not at the head, or not
        // queued at all, makes switchTop do nothing.
        OverlayHost overlayhost = (OverlayHost)priorityqueue.peek();
        priorityqueue.remove(overlayHost);
        switchTop(overlayhost);
    }

    @Override
    public final int compare(Object obj, Object obj1)
    {
        OverlayHost overlayhost = (OverlayHost)obj;
        OverlayHost overlayhost1 = (OverlayHost)obj1;
        // Example: priority 0 has rank 0, priority 2 rank 1 and priority 1 rank 2, so comparing
        // priority 0 with priority 1 gives -2 and priority 0 goes ahead. A priority not in the
        // table gets 0 from SparseIntArray.get and ties with priority 0.
        return PRIORITY_RANK.get(overlayhost.getPriority()) - PRIORITY_RANK.get(overlayhost1.getPriority());
    }

    static 
    {
        PRIORITY_ORDER = (new int[] {
            0, 2, 1
        });
        PRIORITY_RANK = new SparseIntArray();
        for(int i = 0; i < PRIORITY_ORDER.length; i++)
        {
            PRIORITY_RANK.put(PRIORITY_ORDER[i], i);
        }

    }

    public final void switchTop(OverlayHost previousTop)
    {
        TabImpl tab = this.tab;
        OverlayHost host = (OverlayHost)pendingViews.peek();
        // Nothing changes when the head stays the same, so adding a lower-ranked host does not
        // redo the swap.
        if(host != previousTop) {
            View currentView = null;
            Integer iconResId = null;
            if(host != null) {
                View hostview = host.getView();
                // The new head's view is made focusable, including in touch mode.
                hostview.setFocusable(true);
                hostview.setFocusableInTouchMode(true);
                currentView = hostview;
                iconResId = host.getIconResId(hostview.getContext());
            }
            this.currentView = currentView;
            CardObserver eventdispatcher = eventDispatcher;
            WindowAndroid window = tab.f;
            Activity activity = null;
            if(window != null && window.t() != null)
            {
                activity = (Activity)window.t().get();
            }
            // The observer is registered only while none is stored and the activity is alive and
            // not finishing. Once stored, later switches skip this block.
            if(activity != null && !activity.isDestroyed() && !activity.isFinishing() && activityObserver == null)
            {
                // An activity of another type gets no observer, so the next switch tries again.
                if(activity instanceof ObserverHost2)
                {
                    ActivityHost activityhost = ((ObserverHost2)activity).getActivityHost();
                    ActivityObserverAdapter activityobserveradapter = new ActivityObserverAdapter();
                    activityobserveradapter.host = activityhost;
                    activityobserveradapter.dispatcher = eventdispatcher;
                    activityhost.addObserver(activityobserveradapter);
                    activityobserveradapter.update();
                    activityObserver = activityobserveradapter;
                    ViewStackCallback callback = new ViewStackCallback();
                    callback.manager = this;
                    eventdispatcher.addCallback(callback, 1);
                }
            }
            // Margins go on the new current view before the tab receives it.
            applyMargins();
            // The tab receives the new head's view and icon, both null when the queue is empty.
            // The old head is then told it is hidden, and only after that is the new head told it
            // is shown.
            tab.n = this.currentView;
            tab.o = iconResId;
            tab.y0();
            tab.z0();
            if(previousTop != null) {
                previousTop.onHidden();
            }
            if(host != null) {
                host.onShown();
            }
        }
    }

    public final void applyMargins()
    {
        if(currentView != null)
        {
            // Each call replaces the view's params with new match-parent frame params that carry
            // the stored margin rect, so margins must be set whenever a view is present.
            ViewGroup.MarginLayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Rect rect = margins;
            layoutParams.setMargins(rect.left, rect.top, rect.right, rect.bottom);
            currentView.setLayoutParams(layoutParams);
        }
    }
}
