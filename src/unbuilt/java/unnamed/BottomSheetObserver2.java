/*
 * Keeps a TipsDelegate's content queue, its sheet content and the PropertyModel's background color
 * in step as bottom sheet callbacks arrive. onAnimationEnd shows the model through the delegate's
 * EventDispatcher and sets modelDirty. The next onLayoutChanged uses that flag to hide the model
 * once and then clears the background color. onLayoutChanged may also move the showing content
 * into the queue when the queue's head ranks higher. A zero height in onSizeChanged tears content
 * down, or, with QUEUE_CONTENT enabled, sets the delegate's pendingCleanup so that
 * onVisibilityChanged does it later.
 */
package unnamed;

import android.view.View;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Listens to bottom sheet events and keeps the delegate's queued content and the model's
 * background color in sync.
 */
public final class BottomSheetObserver2 implements AnimationCallbacks {
    public PropertyModel model;
    public TipsDelegate mediator;
    /**
     * Set in onAnimationEnd after the model is shown and cleared when onLayoutChanged hides it, so
     * each show is matched by one hide on the next layout change.
     */
    public boolean modelDirty;

    @Override
    public final void onAnimationUpdate(BottomSheetContent previousContentToAnimate) {
        TipsDelegate md = mediator;
        md.refresh();
        if (previousContentToAnimate == null) {
            // The container hides when there is no previous content.
            md.containerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLayoutChanged(int index) {
        final PropertyModel m = model;
        final TipsDelegate md = mediator;
        if (modelDirty) {
            ((EventDispatcher) md.dispatcherSupplier.get()).hide(m, true);
            modelDirty = false;
        }
        // The background color is cleared on every layout change, whether or not a hide was sent;
        // onAnimationEnd sets it again when tinting applies.
        m.s(BottomSheetProperties.AO_BACKGROUND_COLOR, null);
        boolean flag = BottomSheetFeatures.QUEUE_CONTENT.isEnabled();
        if (md.sheet.state.content != null && !md.sheet.state.content.isTransient()) {
            // With QUEUE_CONTENT on, no swap happens while the delegate is closing or the sheet is
            // opening; with it off, these states are not checked.
            if (!flag || !md.isClosing && !md.sheet.isOpening()) {
                BottomSheetContent c = md.sheet.state.content;
                BottomSheetContent t = (BottomSheetContent) md.contentQueue.peek();
                // When queueing is on, content that is already in the queue is not compared or
                // added again.
                if (c != null && t != null && (!flag || !md.contentQueue.contains(c))) {
                    boolean flag2 = false;
                    // The head of the queue wins when its options outrank the current ones, or,
                    // without content options, when its priority number is lower than the current
                    // content's.
                    if (BottomSheetFeatures.USE_CONTENT_OPTIONS.isEnabled()) {
                        ScrollableOptions s1 = c.getOptions();
                        ScrollableOptions s2 = t.getOptions();
                        flag2 = s2.outranks(s1);
                    } else {
                        if (t.getPriority() < c.getPriority()) {
                            flag2 = true;
                        }
                    }
                    if (flag2) {
                        if (flag) {
                            // With queueing on, the displaced content goes into the queue unless
                            // its options mark it low priority or its priority equals 2; with
                            // queueing off it is always queued.
                            if (BottomSheetFeatures.USE_CONTENT_OPTIONS.isEnabled()
                                    ? !c.getOptions().isLowPriority
                                    : c.getPriority() != 2) {
                                md.contentQueue.add(c);
                            }
                        } else {
                            md.contentQueue.add(c);
                        }
                        md.sheet.setState(0, 0, true);
                    }
                }
            }
        }
        md.refresh();
    }

    @Override
    public final void onSizeChanged(int height, int oldHeight) {
        TipsDelegate md = mediator;
        int state = height;
        // Teardown runs only for a zero value, and only while the delegate is closing or no page
        // transition is active.
        if (state == 0 && (md.isClosing || !md.transitionState.transitionData.isActive())) {
            if (BottomSheetFeatures.QUEUE_CONTENT.isEnabled()) {
                // Cleanup is deferred to onVisibilityChanged, which checks and clears this flag.
                md.pendingCleanup = true;
            } else {
                if (md.sheet.state.content != null && !md.skipDestroy) {
                    HistogramRecorder.recordEnumerated(
                            oldHeight,
                            11,
                            "Android.BottomSheet.Closed");
                    md.sheet.state.content.destroy();
                }
                // skipDestroy suppresses the destroy for a single close only, because it is reset
                // here in either case.
                md.skipDestroy = false;
                md.isClosing = false;
                md.reset(true);
            }
            md.refresh();
        }
    }

    @Override
    public final void onVisibilityChanged(int newVisibility) {
        final TipsDelegate md = mediator;
        final PageTransitionState h = md.transitionState;

        boolean shouldAnimate = true;
        // Nothing happens unless onSizeChanged deferred a cleanup; a null sheet leaves the flag
        // set for a later call.
        if (md.pendingCleanup) {
            if (md.sheet != null) {
                md.pendingCleanup = false;
                BottomSheetContent c = md.sheet.state.content;
                // Content that is still queued is kept; content that is not queued makes
                // shouldAnimate false and is destroyed further down.
                if (c != null
                        && !md.contentQueue.contains(c)) {
                    shouldAnimate = false;
                }
                md.isClosing = false;
                // When the sheet's target state is not 0, only pendingCleanup and isClosing are
                // cleared before returning.
                if (md.sheet.state.targetState != 0) {
                    md.refresh();
                    return;
                }
                // During an active page transition the content is detached from the sheet instead
                // of resetting the delegate, and a pending navigation that names this content is
                // cleared.
                if (h.transitionData.isActive()) {
                    if (h.pendingNavigation == c) {
                        h.pendingNavigation = null;
                    }
                    if (c != null) {
                        c.getObservers().removeObserver(md.contentObserver);
                        md.sheet.setContent(null);
                        md.notifyObservers();
                    }
                } else {
                    md.reset(true);
                }
                if (c != null
                        && !shouldAnimate) {
                    HistogramRecorder.recordEnumerated(
                                newVisibility,
                                11,
                                "Android.BottomSheet.Closed");
                    c.destroy();
                }
                md.refresh();
            }
        }
    }

    @Override
    public final void onAnimationEnd() {
        PropertyModel m = model;
        TipsDelegate md = mediator;
        EventDispatcher dk = (EventDispatcher) md.dispatcherSupplier.get();
        
        md.notifyObservers();
        // Ignored content still triggers the observer notification and the refresh, but it is not
        // shown and modelDirty stays unchanged.
        if (ContentChecks.shouldIgnore(
                md.sheet.state.content)) {
            md.refresh();
            return;
        }

        if (md.shouldTintBackground()
                && md.sheet.state.content != null) {
            int backgroundColorId = 2131165368;
            Integer statusColor =
                    md.sheet.view.getContext().getColor(backgroundColorId);
            m.s(BottomSheetProperties.AO_BACKGROUND_COLOR, statusColor);
        }

        dk.show(m, true);
        modelDirty = true;
        // Observers get a second notification only on the first completed animation.
        if (!md.hasOpened) {
            md.hasOpened = true;
            md.notifyObservers();
        }
        md.refresh();
    }
}
