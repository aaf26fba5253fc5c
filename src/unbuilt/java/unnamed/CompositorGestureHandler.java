/*
 * Receives the tab strip's gesture callbacks and offers each event to the tab controller's overlay
 * buttons before the current strip helper. layoutController supplies both: its tabController holds
 * the buttons, and getStripHelper(currentStrip) gives the helper. Within each handler the buttons
 * are tried in a fixed order, and the first one that accepts ends the dispatch. Most handlers do
 * nothing while DragDropState reports an active drag; onUp, onCancel and dismissPanels skip that
 * check. Redraws go through the compositor view holder's E or the helper's
 * updateHost.requestUpdate.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewStub;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.ui.base.LocalizationUtils;

// Routes strip gestures to the overlay buttons first, then to the strip layout helper.
public final class CompositorGestureHandler implements StripGestureHandler {
    /**
     * Read by every handler, and the strip helper is looked up again from currentStrip on each
     * call rather than cached, so a strip switch takes effect on the next event.
     */
    public TabStripLayer layoutController;

    // Clears the hover state of every strip button and requests a render if any changed.
    public void dismissPanels(boolean closeBox) {
        TabStripLayer ld = layoutController;
        // The strip helper's touch state is reset before the button hover checks and whatever they
        // find; onCancel passes false for closeBox.
        ld.getStripHelper(ld.currentStrip).resetTouch(closeBox);

        TabController2 tc = ld.tabController;
        boolean changed = false;
        ButtonFeedbackState primaryButton = tc.primaryButton;
        if (primaryButton != null && primaryButton.hovered) {
            primaryButton.setHovered(false);
            changed = true;
        }
        ChainedTouchLayer menuButton = tc.menuButton;
        if (menuButton != null && menuButton.hovered) {
            menuButton.setHovered(false);
            changed = true;
        }
        ButtonFeedbackState secondaryButton = tc.secondaryButton;
        if (secondaryButton != null && secondaryButton.hovered) {
            secondaryButton.setHovered(false);
            changed = true;
        }
        ChainedTouchLayer trailingButton = tc.trailingButton;
        if (trailingButton != null && trailingButton.hovered) {
            trailingButton.setHovered(false);
            changed = true;
        }
        // Every button is checked rather than stopping at the first hovered one, so all hovers
        // clear in one call and at most one redraw follows.
        if (changed) tc.compositorViewHolder.E(null);
    }

    @Override
    public void onFling(float velocityX, float velocityY, float direction) {
        TabStripLayer ld = layoutController;
        if (!DragDropState.isDragActive()) {
            TabController2 tc = ld.tabController;
            // Primary, menu and trailing buttons get onLeave with the fling velocity before the
            // strip flings; the secondary button is not notified here.
            ButtonFeedbackState primaryButton = tc.primaryButton;
            if (primaryButton != null) primaryButton.onLeave(velocityX, velocityY);
            ChainedTouchLayer menuButton = tc.menuButton;
            if (menuButton != null) menuButton.onLeave(velocityX, velocityY);
            ChainedTouchLayer trailingButton = tc.trailingButton;
            if (trailingButton != null) trailingButton.onLeave(velocityX, velocityY);
            ld.getStripHelper(ld.currentStrip).fling(velocityX, velocityY, direction);
        }
    }

    @Override
    public void onTouchEvent(float x, int actionType, float y, int pointerId) {
        TabStripLayer ld = layoutController;
        if (!DragDropState.isDragActive()) {
            // One timestamp is shared by whichever button handles the event; the strip path takes
            // its own when it dispatches.
            long time = SystemClock.uptimeMillis();
            TabController2 tc = ld.tabController;
            ChainedTouchLayer trailingButton = tc.trailingButton;
            ButtonFeedbackState secondaryButton = tc.secondaryButton;
            ChainedTouchLayer menuButton = tc.menuButton;
            boolean isClick = WindowMode.isClickAction(actionType);
            boolean handled = true;
            // A click reaches the menu only when the menu is hit and the activity still exists; in
            // every other click case, hitTestButtons alone decides whether the strip sees the
            // click.
            if (isClick) {
                if (menuButton != null && menuButton.hitTest(x, y)) {
                    Activity activity = (Activity) tc.window.getActivity().get();
                    if (activity != null) {
                        // handled stays true, so a click that opened the menu never reaches the
                        // strip helper.
                        tc.showMenu(activity);
                    } else {
                        handled = tc.hitTestButtons(x, y);
                    }
                } else {
                    handled = tc.hitTestButtons(x, y);
                }
            } else {
                // Dispatch to the first button that accepts the event
                ButtonFeedbackState primaryButton = tc.primaryButton;
                // The order is primary, secondary, menu, trailing; the accepting button gets
                // handleTouch with the pointer id and the shared timestamp, and later buttons are
                // not asked.
                if (primaryButton != null && primaryButton.onPressRelease(actionType, x, y)) {
                    tc.primaryButton.handleTouch(actionType, pointerId, time);
                } else if (secondaryButton != null && secondaryButton.onPressRelease(actionType, x, y)) {
                    secondaryButton.handleTouch(actionType, pointerId, time);
                } else if (menuButton != null && menuButton.onPressRelease(actionType, x, y)) {
                    menuButton.handleTouch(actionType, pointerId, time);
                } else if (trailingButton != null && trailingButton.onPressRelease(actionType, x, y)) {
                    trailingButton.handleTouch(actionType, pointerId, time);
                } else {
                    handled = false;
                }
            }
            if (!handled) {
                // Not consumed by a button — forward to the strip layout helper
                ConditionHelper helper = ld.getStripHelper(ld.currentStrip);
                long helperTime = SystemClock.uptimeMillis();
                AnimationState2 target = helper.findTarget(actionType, x, y);
                // Any pending tap is cancelled after the target lookup, whichever branch follows.
                helper.cancelPendingTap();
                // With no target, only a click does anything (an empty-area tap); with a target, a
                // click goes through onTargetTap and any other action through the target's own
                // handleTouch.
                if (target == null) {
                    if (WindowMode.isClickAction(actionType)) {
                        helper.onEmptyAreaTap(x, y);
                    }
                } else if (WindowMode.isClickAction(actionType)) {
                    helper.onTargetTap(target);
                } else {
                    target.handleTouch(actionType, pointerId, helperTime);
                }
            }
        }
    }

    @Override
    public void onCancel() {
        dismissPanels(false);
    }

    @Override
    public void onSingleTap(float x, float y) {
        TabStripLayer ld = layoutController;
        if (!DragDropState.isDragActive()) {
            TabController2 tc = ld.tabController;
            ChainedTouchLayer menuButton = tc.menuButton;
            // With no live activity, all button checks are skipped and the tap goes straight to
            // the strip.
            if ((Activity) tc.window.getActivity().get() != null) {
                // A menu hit with a listener notifies it and returns; a menu hit without a
                // listener falls through to the strip tap below.
                if (menuButton != null && menuButton.hitTest(x, y)) {
                    TapListener buttonListener = menuButton.listener;
                    if (buttonListener != null) {
                        buttonListener.onStateChanged(menuButton);
                        return;
                    }
                } else {
                    ButtonFeedbackState primaryButton = tc.primaryButton;
                    // Primary and secondary are tested with action 0 and consume the tap when they
                    // accept; the trailing button only needs a hit to swallow the tap, and no
                    // action is taken.
                    if (primaryButton != null && primaryButton.onPressRelease(0, x, y)) {
                        return;
                    }
                    ButtonFeedbackState secondaryButton = tc.secondaryButton;
                    if (secondaryButton != null && secondaryButton.onPressRelease(0, x, y)) {
                        return;
                    }
                    ChainedTouchLayer trailingButton = tc.trailingButton;
                    if (trailingButton != null && trailingButton.hitTest(x, y)) {
                        return;
                    }
                }
            }
            // Tap on the strip content
            ConditionHelper helper = ld.getStripHelper(ld.currentStrip);
            helper.stopScroller();
            AnimationState2 item = helper.findTarget(0, x, y);
            // When the target is the new tab button, it is handled like empty space through
            // onEmptyAreaTap.
            if (item != null && item != helper.newTabButton) {
                // A tab tapped off its close button, or a synced group, is stored as pendingTarget
                // with the tap x before the item's listener fires; any other item gets only the
                // listener call.
                if (item instanceof Params && !((Params) item).isOnCloseButton(x, y)
                        || item instanceof SyncedTabGroup) {
                    helper.pendingTarget = item;
                    helper.pendingX = x;
                }
                TapListener itemListener = item.listener;
                if (itemListener != null) itemListener.onStateChanged(item);
            } else {
                helper.onEmptyAreaTap(x, y);
            }
        }
    }

    @Override
    public void onScrollMove(float x, float y) {
        TabStripLayer ld = layoutController;
        TabController2 tc = ld.tabController;
        if (!DragDropState.isDragActive()) {
            // onHover receives the hitTestButtons result. Over a button, the strip hover updates
            // before the controller's; otherwise the controller's hover updates first.
            if (tc.hitTestButtons(x, y)) {
                ConditionHelper helper = ld.getStripHelper(ld.currentStrip);
                helper.onHover(x, y, true);
                tc.updateHover(x, y);
            } else {
                tc.updateHover(x, y);
                ld.getStripHelper(ld.currentStrip).onHover(x, y, false);
            }
        }
    }

    @Override
    public void onScroll(float dx, float dy) {
        if (!DragDropState.isDragActive()) {
            TabStripLayer layer = layoutController;
            ConditionHelper h = layer.getStripHelper(layer.currentStrip);
            long t = SystemClock.uptimeMillis();
            // Scroll input is ignored while the helper has an active gesture or is animating.
            if (!h.gestureState.isActive() && !h.isAnimating()) {
                StripScroller cs = h.scroller;
                if (LocalizationUtils.isLayoutRtl()) {
                    // Negating dx in right-to-left layouts makes the same swipe move the strip the
                    // mirrored way.
                    dx = -dx;
                }
                TwoStateTransition s = cs.animation;
                boolean atRest = s.isAtRest();
                SpringAxis ySpring = s.ySpring;
                SpringAxis xSpring = s.xSpring;
                int n;
                if (!atRest) {
                    // While the springs move, n holds how far xSpring.position has run ahead of
                    // the rounded offset. For example, position 120 and offset 100.4 give n = 20,
                    // which is added back after the new fling so the gap survives. Both springs
                    // are paused in the meantime.
                    n = xSpring.position - Math.round(cs.offset);
                    xSpring.paused = true;
                    ySpring.paused = true;
                } else {
                    n = 0;
                }
                int n3 = Math.round(cs.offset);
                // dx is truncated toward zero, so 12.7 becomes 12 and -0.9 becomes 0.
                int n4 = (int) dx;
                int n5 = (int) cs.minOffset;
                int n7;
                if (!s.isAtRest()) {
                    float velocity = xSpring.velocity;
                    float velocity2 = ySpring.velocity;
                    float f2 = n4;
                    // Add the running velocity when the new fling continues in the same direction
                    if (Math.signum(f2) == Math.signum(velocity) && 0f == Math.signum(velocity2)) {
                        // Example: dx -300 with x velocity -500 and y velocity 0 gives n4 = -800;
                        // opposite signs or a nonzero y velocity leave n4 at dx and n7 at 0.
                        n4 = (int) (f2 + velocity);
                        n7 = (int) (0f + velocity2);
                    } else {
                        n7 = 0;
                    }
                } else {
                    n7 = 0;
                }
                s.animating = true;
                // Both axes restart at the same time t, and x is unpaused only after its position
                // has been shifted by n.
                s.xSpring.startFling(n3, n4, n5, 0, 0, t);
                s.ySpring.startFling(0, n7, 0, 0, 0, t);
                xSpring.position += n;
                xSpring.paused = false;
                h.updateHost.requestUpdate(null);
            }
        }
    }

    @Override
    public void onUp() {
        TabStripLayer ld = layoutController;
        TabController2 tc = ld.tabController;

        ButtonFeedbackState primaryButton = tc.primaryButton;
        if (primaryButton != null && primaryButton.consumePressed()) { ((ButtonClickRunnable) tc.clickAction).run(); return; }
        ChainedTouchLayer menuButton = tc.menuButton;
        if (menuButton != null) {
            ButtonFeedbackState iconTheme = menuButton.overlay;
            if (iconTheme != null && iconTheme.pressed) {
                iconTheme.consumePressed();
                CompositorKeyboardHandler keyboardHandler = tc.keyboardHandler;
                // The native call is made only with a nonzero nativePtr, but the menu observer is
                // told of the dismissal either way.
                if (keyboardHandler.nativePtr != 0L) {
                    N.VIJ(15, 2, keyboardHandler.nativePtr);
                }
                tc.menuObserver.onDismissed();
                return;
            }
            if (menuButton.consumePressed()) { tc.setMenuVisible(false); return; }
        } else {
            ChainedTouchLayer trailingButton = tc.trailingButton;
            if (trailingButton != null && trailingButton.consumePressed()) { return; }
        }

        ConditionHelper stripHelper = ld.getStripHelper(ld.currentStrip);

        // A drag is stopped when the helper has no drag session or no global drag is active;
        // stopScroller then runs regardless.
        if (stripHelper.dragSession == null || DragConfig.activeDrag == null) {
            stripHelper.stopDrag(false);
        }
        stripHelper.stopScroller();

        if (stripHelper.newTabButton.consumePressed()) {
            TabModelBase tabModel = stripHelper.tabModel;
            if (tabModel != null) {
                // Pending closures are committed only for non-incognito models, and lastNewTabTime
                // and the recorded action need a metrics object.
                if (!tabModel.isIncognito()) tabModel.commitPendingClosures();
                GroupLifecycleHelper metrics = stripHelper.metrics;
                if (metrics != null) { stripHelper.lastNewTabTime = SystemClock.uptimeMillis(); metrics.recordAction(2); }
            }
        }
        if (stripHelper.modelSelectorButton.consumePressed()) {
            stripHelper.layoutHost.selectorView.activate(0);
        }
        // Touch, focus and pending-tap state are cleared last, on every path that reaches the
        // strip.
        stripHelper.touchActive = false;
        stripHelper.focusActive = false;
        stripHelper.pendingTarget = null;
        stripHelper.pendingX = 0.0f;
    }

    @Override
    public void onLongPress(float x, float y) {
        TabStripLayer layer = layoutController;
        ViewStub viewStub = layer.viewStub;
        TabController2 tc = layer.tabController;
        if (!DragDropState.isDragActive()) {
            // A ViewStub loses its parent once inflated, so this guard inflates it on the first
            // long press only; inflating a parentless stub would throw.
            if (viewStub.getParent() != null) {
                viewStub.inflate();
            }
            // Over a button, the helper gets onLongPressAt with true. Otherwise, a tab under x
            // starts a reorder, and its close button's hover follows whether the press is on it,
            // with setHovered called only on a change. With no tab there, onLongPressAt gets
            // false.
            if (tc.hitTestButtons(x, y)) {
                ConditionHelper helper = layer.getStripHelper(layer.currentStrip);
                Params pressedTab = (Params) helper.getItemAt(x, false);
                helper.onLongPressAt(x, y, true);
                helper.updateHost.requestUpdate(null);
                tc.updateHover(x, y);
            } else {
                tc.updateHover(x, y);
                ConditionHelper helper = layer.getStripHelper(layer.currentStrip);
                Params tab = (Params) helper.getItemAt(x, false);
                if (tab != null) {
                    helper.startReorder(tab);
                    float inset = StripDimensions.closeButtonInset;
                    boolean b = tab.isOnCloseButton(x, y);
                    ButtonFeedbackState closeButton = tab.closeButton;
                    if (b != closeButton.hovered) {
                        closeButton.setHovered(b);
                    }
                } else {
                    helper.onLongPressAt(x, y, false);
                }
                helper.updateHost.requestUpdate(null);
            }
        }
    }

    @Override
    public void onTouchDown(int flags, float x, float y) {
        TabStripLayer layer = layoutController;
        if (!DragDropState.isDragActive()) {
            TabController2 tabController = layer.tabController;
            // The chain short-circuits: primary, menu and trailing are offered onPressStart in
            // that order, and the first to accept ends the method; the secondary button is never
            // offered the press.
            if ((tabController.primaryButton == null || !tabController.primaryButton.onPressStart(flags, x, y))
                    && ((tabController.menuButton == null || !tabController.menuButton.onPressStart(flags, x, y))
                    && (tabController.trailingButton == null || !tabController.trailingButton.onPressStart(flags, x, y)))) {
                ConditionHelper stripHelper = layer.getStripHelper(layer.currentStrip);
                StripScroller scroller = stripHelper.scroller;
                CompositorViewHolder compositorViewHolder = stripHelper.compositorViewHolder;
                FocusTracker focusState = stripHelper.focusTracker;
                // Snapshots the focus tracker's state at press time, and is false when there is no
                // tracker; onUp clears it.
                stripHelper.focusActive = focusState != null && focusState.active;
                stripHelper.stopScroller();
                // A press taken by the new tab button or the model selector button only triggers a
                // redraw.
                if (!stripHelper.newTabButton.onPressStart(flags, x, y) && !stripHelper.modelSelectorButton.onPressStart(flags, x, y)) {
                    AnimationState2 item = stripHelper.getItemAt(x, true);
                    Params tab;
                    // A press on a tab's close button marks it pressed, stores whether bit 0 of
                    // flags is set, records the tab and redraws. Elsewhere, a set bit 0 makes the
                    // item under x the pending target, with its x.
                    if (item instanceof Params && (tab = (Params) item).isOnCloseButton(x, y)) {
                        ButtonFeedbackState closeButton = tab.closeButton;
                        closeButton.pressed = true;
                        closeButton.modifierHeld = (flags & 1) != 0;
                        stripHelper.pressedTab = tab;
                        compositorViewHolder.E(null);
                    } else if ((flags & 1) != 0) {
                        stripHelper.pendingTarget = item;
                        stripHelper.pendingX = x;
                    }
                    // A scroll animation still in motion is paused, not cancelled, after the press
                    // is recorded.
                    if (!scroller.animation.isAtRest()) {
                        TwoStateTransition animation = scroller.animation;
                        animation.xSpring.paused = true;
                        animation.ySpring.paused = true;
                    }
                } else {
                    compositorViewHolder.E(null);
                }
            }
        }
    }
}
