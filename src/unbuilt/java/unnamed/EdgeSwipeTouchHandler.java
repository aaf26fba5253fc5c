/*
 * Routes touch events for a panel between the base touch handler and the panel's active content
 * during a swipe. shouldInterceptTouch decides whether to take a gesture and otherwise drops
 * queued events. handleTouchEvent hands every event to the detectors when the panel state is 2. In
 * any other state it decides on ACTION_DOWN whether to pass events through, and until then it
 * queues copies. dispatchToPanel sends an event to the base handler (target 1) or to the content's
 * container view (target 2), and resetGestureState clears the per-gesture flags when a gesture
 * ends.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.chromium.chrome.browser.contextualsearch.ContextualSearchManager;
import org.chromium.content_public.browser.WebContents;

public final class EdgeSwipeTouchHandler extends TouchHandlerBase {

    /**
     * Dispatch target used for pass-through events: 1 is the base handler, 2 is the content
     * container, and 0 drops events.
     */
    public int mode;
    public float startY;
    public boolean gestureActive;
    public boolean passThrough;
    /**
     * Target that receives the cancel copy when needsCancel is set.
     */
    public int pendingAction;
    public boolean needsCancel;
    public boolean consumed;
    public boolean swipeStarted;
    /**
     * Position of the synthetic down sent to content, in content coordinates, used for the slop
     * test on ACTION_UP.
     */
    public float downX;
    public float downY;
    /**
     * Compared in dispatchToPanel against the squared distance dx*dx + dy*dy, so it is a squared
     * length.
     */
    public float touchSlop;
    public byte dragState; // 1 while the Y coordinate is pinned to startY
    public boolean resetPending;
    /**
     * Holds MotionEvent copies obtained by this handler; each must be recycled when it is flushed
     * or dropped.
     */
    public ArrayList pendingEvents;
    public boolean forwardedDown;
    public boolean hasQueuedEvents;
    public ContentView panel;
    public GestureDetector gestureDetector;
    public TapGestureListener edgeDetector;

    public EdgeSwipeTouchHandler(Context context, TouchHandlerConfig config) {
        super(context, config);
    }

    @Override
    public final boolean shouldInterceptTouch(MotionEvent event) {
        // The gesture is taken only when the panel can start a swipe and the scaled point is
        // inside the panel area, or the panel consumes touch.
        ContentView panel = this.panel;
        if (panel.canStartSwipe()) {
            // Event coordinates are multiplied by scale before the panel hit tests.
            float x = event.getX() * scale;
            float y = event.getY() * scale;
            if (panel.isInPanelArea(x, y) || panel.consumesTouch()) {
                return true;
            }
        }
        // When the gesture is declined, every queued copy is recycled, the queue is emptied and
        // the flags are reset, so nothing from the previous gesture remains.
        for (Object queued : this.pendingEvents) {
            ((MotionEvent) queued).recycle();
        }
        this.pendingEvents.clear();
        this.resetGestureState();
        return false;
    }

    @Override
    public final void handleTouchEvent(MotionEvent event) {
        ArrayList pending = this.pendingEvents;
        GestureDetector detector = this.gestureDetector;
        int action = event.getActionMasked();
        ContentView panel = this.panel;

        // In panel state 2, every event goes to the edge detector and the gesture detector, and
        // nothing is queued or dispatched. An ACTION_DOWN outside the panel region also makes
        // hidden content visible and promotes any search request, as below.
        if (panel.state == 2) {
            if (action == MotionEvent.ACTION_DOWN && !panel.isInPanelRegion(event.getX() * this.scale)) {
                WebContentsContainer content = panel.getContent();
                SearchPanelHost host = content.host;
                // Setting visible first means this block runs only on the first such down; later
                // downs skip it.
                if (!content.visible) {
                    content.visible = true;
                    if (!TextUtils.isEmpty(content.pendingUrl)) {
                        content.loadUrl(content.pendingUrl);
                    }
                    if (content.webContents == null) {
                        content.createWebContents();
                    }
                    WebContents webContents = content.webContents;
                    if (webContents != null) {
                        webContents.U3(2);
                    }
                    ContextualSearchManager manager = host.searchManager;
                    if (!manager.E0) {
                        manager.m0.j1.a = true;
                    }
                    manager.v0 = true;
                    SearchSelection selection = manager.i0;
                    SearchPolicy policy = manager.k0;
                    // With no request yet, one is built from the selection text only when the
                    // policy selection has text, its type is 2 or prefetch is not restricted, and
                    // the selection text is non-empty.
                    if (manager.B0 == null) {
                        SearchSelection policySelection = policy.selection;
                        byte selectionType = policySelection.type;
                        if (policySelection.text != null
                                && (selectionType == 2 || !policy.isPrefetchRestricted())
                                && !TextUtils.isEmpty(selection.text)) {
                            manager.B0 = new SearchRequest(manager.W, selection.text, false);
                            manager.t0 = false;
                        }
                    }
                    SearchRequest request = manager.B0;
                    // An existing request is sent as a non-prefetch request through h() unless t0
                    // is set and z0 is not.
                    if (request != null && (!manager.t0 || manager.z0)) {
                        request.isPrefetch = false;
                        manager.h();
                    }
                    manager.z0 = true;
                    if (policy.isPromoCounterEnabled()) {
                        PromoTapCounter counter = policy.getPromoTapCounter();
                        int count = counter.count;
                        // A count of 0 or more becomes -1 - count and is written to preferences;
                        // for example, 3 becomes -4 and 0 becomes -1. A negative count is left as
                        // it is, and the original count can still be recovered as -1 - value.
                        if (count >= 0) {
                            // A negative count marks the promo counter as finished.
                            int finishedCount = counter.count = -1 - count;
                            counter.preferences.writeInt(finishedCount, "contextual_search_tap_triggered_promo_count");
                        }
                    }
                }
            }
            // Both detectors see the event whether or not the visibility block ran, and the method
            // returns without queuing anything.
            this.edgeDetector.onTouchEvent(event);
            detector.onTouchEvent(event);
            return;
        }

        // The down's Y is saved as startY, which dispatchToPanel later uses to pin Y while
        // dragState is 1.
        if (!gestureActive && action == MotionEvent.ACTION_DOWN) {
            this.startY = event.getY();
            float scaledX = event.getX() * this.scale;
            float scaledY = this.startY * this.scale;
            // A down inside the panel area and below the panel's Y offset claims the gesture:
            // passThrough stays false, so this event and later ones are queued. Any other down
            // switches to pass-through with mode 1, so events go to the base handler.
            if (panel.isInPanelArea(scaledX, scaledY) && scaledY > panel.getOffsetY()) {
                this.gestureActive = true;
                this.consumed = true;
            } else {
                this.mode = 1;
                this.gestureActive = false;
                this.passThrough = true;
                this.consumed = false;
            }
        }
        detector.onTouchEvent(event);

        if (this.passThrough) {
            // Queued copies are replayed in arrival order to the current mode and then recycled,
            // because this handler obtained them.
            if (this.hasQueuedEvents) {
                int n = pending.size();
                for (int i = 0; i < n; i++) {
                    MotionEvent queued = (MotionEvent) pending.get(i);
                    this.dispatchToPanel(queued, this.mode);
                    queued.recycle();
                }
                pending.clear();
                this.hasQueuedEvents = false;
            }
            // The pendingAction target first gets a cancel copy of the current event. The mode
            // target then gets a fresh down copy, so it starts a new gesture. downX and downY
            // store that down in content coordinates for the slop test in dispatchToPanel.
            if (this.needsCancel) {
                MotionEvent cancelCopy = MotionEvent.obtain(event);
                cancelCopy.setAction(MotionEvent.ACTION_CANCEL);
                this.dispatchToPanel(cancelCopy, this.pendingAction);
                cancelCopy.recycle();
                MotionEvent downCopy = MotionEvent.obtain(event);
                downCopy.setAction(0);
                this.swipeStarted = true;
                this.downX = downCopy.getX() - panel.getOffsetX() / this.scale;
                this.downY = downCopy.getY() - panel.getOffsetY() / this.scale;
                this.dispatchToPanel(downCopy, this.mode);
                downCopy.recycle();
                this.needsCancel = false;
            }
            this.dispatchToPanel(event, this.mode);
        } else {
            // An obtained copy is queued so that it stays valid after this call returns.
            pending.add(MotionEvent.obtain(event));
            this.hasQueuedEvents = true;
        }

        // Up or cancel ends the gesture, so the next down chooses the routing again.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.resetGestureState();
        }
    }

    /**
     * Target 1 forwards to the base handler and target 2 to the active content container. Any
     * other target, such as 0 after a reset, drops the event.
     */
    public final void dispatchToPanel(MotionEvent event, int target) {
        if (target == 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                this.forwardedDown = true;
            }
            // If no down has been forwarded yet, a synthetic down copy is sent first, so the base
            // handler always sees a down before other actions.
            if (!this.forwardedDown) {
                MotionEvent down = MotionEvent.obtain(event);
                down.setAction(0);
                super.handleTouchEvent(down);
                down.recycle();
                this.forwardedDown = true;
            }
            super.handleTouchEvent(event);
            return;
        }
        if (target != 2) return;

        ContentView panel = this.panel;
        int action = event.getActionMasked();
        boolean recycleAfter = false;

        // While dragState is 1 and the panel is not animating, pointer up and pointer down events
        // are dropped. Every other event is replaced by a single-pointer copy whose Y is startY,
        // so only horizontal movement reaches the content; that copy is recycled at the end.
        if (this.dragState == 1 && !panel.animating) {
            if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_POINTER_DOWN) return;
            event = MotionEvent.obtain(
                event.getDownTime(),
                event.getEventTime(),
                event.getActionMasked(),
                event.getX(),
                this.startY,
                event.getMetaState()
            );
            recycleAfter = true;
        }

        float offsetX = panel.getOffsetX();
        float scale = this.scale;
        float offsetY = panel.getOffsetY();
        // Offsets are divided by scale because event coordinates are unscaled; for example, a Y
        // offset of 200 with scale 2 moves the event up by 100. When no copy was made, this
        // changes the passed event itself.
        event.offsetLocation(-(offsetX / scale), -(offsetY / scale));

        ViewGroup target2 = null;
        WebContentsContainer content = panel.activeContent;
        if (content != null) {
            target2 = content.containerView;
        }

        // After a synthetic down, an up within the slop becomes a cancel. For example, dx 3 and dy
        // 4 give 25, so with touchSlop 64 the up is cancelled and with touchSlop 16 it is
        // delivered.
        if (this.swipeStarted && action == MotionEvent.ACTION_UP) {
            float dx = event.getX() - this.downX;
            float dy = event.getY() - this.downY;
            if (!(dx * dx + dy * dy > this.touchSlop)) {
                event.setAction(MotionEvent.ACTION_CANCEL);
                if (target2 != null) {
                    target2.dispatchTouchEvent(event);
                }
                if (recycleAfter) {
                    event.recycle();
                }
                return;
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            // A down that is not caught by the slop branch marks a tap as pending on the panel.
            panel.tapPending = true;
        }

        if (target2 != null) {
            target2.dispatchTouchEvent(event);
        }
        if (recycleAfter) {
            event.recycle();
        }
    }

    /**
     * Clears per-gesture flags. mode 0 makes pass-through dispatches drop events until a new down
     * picks a mode; forwardedDown and the queue are not touched here.
     */
    public final void resetGestureState() {
        this.mode = 0;
        this.gestureActive = false;
        this.passThrough = false;
        this.pendingAction = 0;
        this.needsCancel = false;
        this.consumed = false;
        this.swipeStarted = false;
        this.dragState = 0;
        this.resetPending = false;
    }
}
