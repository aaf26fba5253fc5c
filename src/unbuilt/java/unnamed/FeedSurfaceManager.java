package unnamed;

import J.N;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.feed.FeedReliabilityLoggingBridge;
import org.chromium.chrome.browser.feed.FeedSurfaceRendererBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.base.WindowAndroid;
import org.solvitra.JniUniquePtr;

public final class FeedSurfaceManager {

    // Fields
    public ToolbarController loadingController;
    public Activity activity;
    public Profile profile;
    public FeedReliabilityLoggingBridge reliabilityLogger;
    public ChipClearingListener recyclerCallback;
    public ScrollListenerBase onScrollListener;
    public TouchListener itemDecoration;
    public ActorCoordinator viewRecycler;
    public PreDrawListener preDrawListener;
    public HashMap cache;
    public int scrollOffset;
    public ArrayList pendingViews;
    public ObserverList2 items;
    public WindowHolder2 pageLoader;
    public WindowHolder listener;
    public byte appState;
    public int stateCode;
    public boolean isPortrait;
    public int cardCount;
    /**
     * Set once the load-more task is posted; checkLoadMore never clears it, so later calls post
     * nothing more.
     */
    public boolean loadScheduled;
    public MutableListAdapter model;
    public FeedHeader header;
    public String headerText;
    public TipsDelegate contentVisibility;
    public FeedLayoutController controller;
    public ScrollAnchor scrollTarget;
    public ScrollSnapshot savedScroll;
    public FeedBuilder feedBuilder;
    public SpacerItem spacer;
    public FeedSurfaceRendererBridge rendererBridge;
    public FeedCallbacks callbacks;
    public int pendingCount;
    public WindowAndroid windowAndroid;
    public FeedSurfaceRendererState cacheManager;
    public long lastUpdateTime;
    public RecyclerView recyclerView;
    /**
     * Number of leading model items that insertItems leaves in place.
     */
    public int headerCount;

    public static final AtomicInteger idSequence = new AtomicInteger();

    /** Finds the type of the item containing {@code view}, or of the header if it holds the view. */
    public final String getTitleForView(View view) {

        // 1. Check if view is inside the RecyclerView (body items)
        View target = findAncestorChild(this.recyclerView, view);
        if (target != null) {
            int position = RecyclerView.P(target);
            // A position outside the model falls through to the empty string instead of throwing.
            if (position >= 0 && position < this.model.items.size()) {
                return this.model.getItem(position).type;
            }
        } else {
            // 2. Check if view is inside the Header
            FeedHeader header = this.header;
            // The header is checked only when the view is not inside the RecyclerView.
            if (header != null && findAncestorChild(header.view, view) != null) {
                return this.headerText;
            }
        }

        // 3. Fallback: Return empty string
        return "";
    }

    /*
     * Returns whether the last visible item is within {@code threshold} items past the header;
     * the first time this happens a load-more task is posted.
     */
    public final boolean checkLoadMore(int threshold) {
        boolean shouldLoad = false;
        
        // 1. Get Layout Manager
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            FeedLayoutManager layoutManager = recyclerView.m0;
            
            // Valid manager check
            if (layoutManager != null) {
                int lastVisiblePos = layoutManager.findLastVisibleItemPosition();
                
                // Valid position check
                if (lastVisiblePos >= 0) {
                    // 2. Subtract Header Count
                    int headerCount = this.controller.getLayoutPosition().getCount();
                    
                    // Ensure scroll is past the header
                    if (lastVisiblePos >= headerCount) {
                        // Example: last visible position 12 with 2 header items gives 10, which
                        // counts as near the end for any threshold of 10 or more.
                        int relativePos = lastVisiblePos - headerCount;
                        
                        // 3. Check Threshold
                        if (relativePos <= threshold) {
                            
                            // If this is the first time reaching the threshold, trigger loading.
                            if (!this.loadScheduled) {
                                // Set before posting, so repeated scroll checks post at most one
                                // load task.
                                this.loadScheduled = true;
                                
                                // 4. Histograms (First Load)
                                int idx = (this.isPortrait ? 1 : 2) - 1;
                                HistogramRecorder.recordPosition(lastVisiblePos, HistogramKeys.firstHistograms[idx]);
                                HistogramRecorder.recordDistance(relativePos, HistogramKeys.secondHistograms[idx]);
                                
                                // 5. Post Runnable to Execute Load
                                LoadMoreTask task = new LoadMoreTask((byte) 0);
                                task.owner = this;
                                // The load runs later in a posted task, not inline in this check.
                                PostTask.c(7, task);
                            }
                            
                            // Returns true even if already loading
                            shouldLoad = true;
                        }
                    }
                }
            }
        }
        return shouldLoad;
    }

    /**
     * Restores the scroll state stored in {@code target}. Returns false only when the snapshot
     * points past the list or at the loading spinner.
     */
    public final boolean rebindItem(ScrollSnapshot target) {
        // A null snapshot or one with a negative index or position counts as handled without
        // restoring anything.
        boolean handled = true;

        // 1. Validate Input (Null check, index < 0, position < 0)
        if (target != null 
                && target.index >= 0 
                && target.position >= 0) {

            int size = this.model.items.size();
            int index = target.index;

            // 2. Validate the index and skip the loading spinner
            if (size > index && !this.model.getItem(index).type.equals("LoadingSpinner")) {
                
                // 3. Attempt restoration via FeedLayoutController
                LayoutPosition layoutPos = this.controller.getLayoutPosition();
                
                // A missing layout position still reports true, though no scroll is restored.
                if (layoutPos != null) {
                    layoutPos.restoreScroll(target.position, target.offset);
                }
            } else {
                // An index at or past the list size, or one pointing at the loading spinner,
                // reports false.
                handled = false;
            }
        }

        return handled;
    }

    /*
     * Fully reset all the state associated with loading the stream.
     */
    public final void resetFeedContent(boolean addLoadingSpinner, boolean isLogged) {
        // 1. Local Variables
        Activity activity = this.activity;
        ArrayList pendingViews = this.pendingViews;

        // The whole reset is skipped once recyclerView is null, so a second call does nothing
        // after the reset below nulls it.
        if (this.recyclerView != null) {
            // 2. Update App State
            if (isLogged) {
                // When isLogged is false and the application state is not 3, appState keeps its
                // previous value.
                this.appState = 3;
            } else if (ApplicationStatus.getStateForApplication() == 3) {
                this.appState = 1;
            }

            // 3. Update Loading Controller
            ToolbarController loadingController = this.loadingController;
            if (loadingController != null) {
                byte state = this.appState;
                
                loadingController.updateState(20, false);
                
                // Notify state change
                ToolbarDelegate listener = loadingController.delegate;
                if (listener != null) {
                    listener.onStateChanged(state);
                }
            }

            // 4. Release Pending Views
            int count = pendingViews.size();
            int i = 0;
            // Every pending entry must be a SurveyListener. Each is recycled once, then the list
            // is emptied so none is recycled twice.
            while (i < count) {
                Object entry = pendingViews.get(i);
                i++;
                SurveyListener item = (SurveyListener) entry;
                this.viewRecycler.recycle(item);
            }
            pendingViews.clear();

            // 5. Dispose Pre-Draw Listener
            PreDrawListener preDrawListener = this.preDrawListener;
            // Remove from ViewTreeObserver
            View observedView = preDrawListener.view;
            // preDrawListener must be non-null whenever recyclerView is. A ViewTreeObserver that
            // is no longer alive throws on removal, so it is skipped.
            if (observedView != null && observedView.getViewTreeObserver().isAlive()) {
                preDrawListener.view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            }
            
            // Clear internal references
            preDrawListener.cancel();
            // Dropping these references keeps the listener from holding views after it is
            // detached.
            preDrawListener.view = null; 
            preDrawListener.host = null;
            preDrawListener.anchor = null;
            preDrawListener.observer = null;
            preDrawListener.callback = null;
            
            // Null field
            this.preDrawListener = null;

            // 6. Reset State Variables
            this.scrollTarget = null;
            this.cardCount = 0;
            
            // 7. Reset Cache Manager
            FeedSurfaceRendererState cacheManager = this.cacheManager;
            cacheManager.reset();
            cacheManager.bridgeHolder = null;

            // 8. Prepare New List
            ArrayList newItems = new ArrayList<>();

            // 9. Handle Loading Spinner (Spacer)
            if (addLoadingSpinner) {
                // The spacer is built once and then reused across later resets.
                if (this.spacer == null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    
                    // Create FrameLayout
                    View frame = new FrameLayout(activity);
                    
                    // Create SpacerItem
                    this.spacer = new SpacerItem(activity.getResources().getDimensionPixelSize(2131233612), frame, "Spacer");
                    
                    // The spacer frame takes the full width (-1) and the display's height in
                    // pixels.
                    frame.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, metrics.heightPixels));
                }
                newItems.add(this.spacer);
            }

            // 10. Update Model with New Items
            insertItems(newItems);

            // 11. Clean up Header Visibility
            FeedHeader header = this.header;
            if (header != null) {
                this.contentVisibility.hideContent(header, true);
            }
            this.header = null;
            this.headerText = null;

            // 12. Clear Model Context Values
            MutableListAdapter model = this.model;
            
            // Swap context values with an empty map
            HashMap emptyMap = new HashMap<>();
            HashMap contextValues = model.contextValues;
            // The map is cleared in place, so anything holding this same map also sees it empty.
            contextValues.clear();
            contextValues.putAll(emptyMap);
            
            // Nulled only after insertItems and the map clearing, because both read this.model.
            this.model = null;

            // 13. Detach RecyclerView
            this.recyclerView.s0(this.onScrollListener);
            // Listeners are removed while recyclerView is still set. Nulling it first would lose
            // the reference they must be removed from.
            this.recyclerView.r0(this.itemDecoration);
            
            this.controller.getCardManager().removeListener(this.recyclerCallback);
            
            this.recyclerView = null;

            // 14. Cleanup Display Observer
            DisplayInfo displayInfo = this.windowAndroid.Y;
            if (displayInfo != null) {
                displayInfo.removeObserver(this.listener);
            }

            // 15. Destroy Native Bridge (FeedSurfaceRendererBridge)
            FeedSurfaceRendererBridge bridge = this.rendererBridge;
            // Native teardown runs only when both bridge fields are non-null.
            if (bridge.d != null) {
                JniUniquePtr nativePtr = bridge.c;
                if (nativePtr != null) {
                    // Call native destroy
                    N.VJ(88, NativePointers.address(nativePtr));
                }
            }
        }
    }

    /*
     * Replaces the items after the header with {@code $newItems} and notifies observers if the
     * model changed.
     */
    public final void insertItems(ArrayList $newItems) {
        // 1. Get Model
        MutableListAdapter model = this.model;
        
        // 2. Update Model (Splice)
        boolean changed = model.updateItems($newItems, this.headerCount, model.items.size() - this.headerCount);
        
        // The replaced range runs from headerCount to the end. With 7 items and headerCount 2,
        // items 2 to 6 are swapped for $newItems and the header stays.
        if (changed) {
            // 3. Notify Observers if data changed
            ObserverList2 observers = this.items;
            
            // Each observer gets its own posted task instead of a direct call.
            ObserverIterator iterator = new ObserverIterator(observers);
            while (iterator.hasNext()) {
                ScrollRestoreState state = ((ItemHolder) iterator.next()).state;
                
                PendingActionPoster poster = state.actionPoster;
                
                // Create task
                MultiTaskRunnable task = new MultiTaskRunnable((byte) 1);
                task.target = state;
                
                // Post to handler
                poster.postAction(task);
            }
        }
    }

    /** Returns the ancestor of {@code view2} (or {@code view2} itself) whose parent is {@code view}. */
    public static View findAncestorChild(View view, View view2) {
        if (view != null && view2 != null) {
            // view2 is itself a direct child of view.
            if (view == view2.getParent()) {
                return view2;
            }
            ViewParent parent = view2.getParent();
            while (parent != null) {
                if (parent.getParent() == view) {
                    // A non-View ancestor directly under view yields null.
                    return parent instanceof View ? (View) parent : null;
                }
                parent = parent.getParent();
            }
        }
        // Null when either view is null or view2 is not under view.
        return null;
    }
}
