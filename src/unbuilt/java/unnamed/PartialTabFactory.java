/*
 * Builds the layout strategy for a partial custom tab from the shared arguments in args, chosen by
 * the requested type. Type 1 gives a bottom sheet wired with a height animator, a handle listener,
 * a resize task and, when swiping is enabled, a drag gesture detector. Type 2 gives a side sheet
 * configured from the intent and then set up. Any other type gives a full-size strategy. Every
 * type is recorded to the CustomTabs.PartialCustomTabType histogram first, and all three
 * strategies take the same six constructor arguments.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.animation.AccelerateInterpolator;

import java.util.function.Supplier;

import org.chromium.base.ThreadUtils;
import org.chromium.ui.base.LocalizationUtils;

public final class PartialTabFactory {
    public PartialTabArgs args;

    public final PartialCustomTabBaseStrategy create(int partialTabType, boolean isInMultiWindow) {
        PartialTabArgs args = this.args;
        Activity activity = args.activity;

        // Recording happens before the switch, so types that fall back to full size are still
        // recorded with their own value.
        HistogramRecorder.record(partialTabType, 4, "CustomTabs.PartialCustomTabType");

        switch (partialTabType) {
            case 1: {
                TabIntentHolder intentHolder = args.intentHolder;
                Supplier modelSupplier = args.modelSupplier;
                Supplier tabSupplier = args.tabSupplier;
                ObserverRegistry serviceRegistry = args.serviceRegistry;
                BottomSheetTabStrategy strategy =
                        new BottomSheetTabStrategy(
                                activity,
                                intentHolder,
                                args.resizeNotifier,
                                args.secondResizeNotifier,
                                args.fullscreenProvider,
                                args.dimBackground);
                // heightState starts at 1 and drops to 0 further down only when the tab opens in
                // multi-window.
                strategy.heightState = 1;
                strategy.modelSupplier = modelSupplier;
                strategy.tabSupplier = tabSupplier;
                // The animator runs for the platform's medium animation time, read from the
                // activity's resources.
                int animationDuration =
                        strategy.activity.getResources().getInteger(android.R.integer.config_mediumAnimTime);
                // The task built with byte 4 and targeting the strategy runs when the animator
                // ends, while the strategy itself receives every update frame.
                StrategyTask animationEndTask = new StrategyTask((byte) 4);
                animationEndTask.target = strategy;
                AnimatorHolder animatorHolder = new AnimatorHolder();
                ValueAnimator animator = new ValueAnimator();
                animatorHolder.animator = animator;
                animator.addListener(new AnimatorEndListener(animationEndTask));
                animator.addUpdateListener(strategy);
                animator.setInterpolator(new AccelerateInterpolator());
                animator.setDuration(animationDuration);
                strategy.animatorHolder = animatorHolder;
                ((ObserverRegistryImpl) serviceRegistry).register(strategy);
                if (isInMultiWindow) {
                    strategy.heightState = 0;
                }
                // Only a height resize behavior of 2 sets isFixedHeight; every other value leaves
                // it false.
                strategy.isFixedHeight = intentHolder.getHeightResizeBehavior() == 2;
                HandleListener handleListener = new HandleListener();
                handleListener.strategy = strategy;
                strategy.handleListener = handleListener;
                ResizeHelper resizeHelper = strategy.resizeHelper;
                // The resize task targets the resizeHelper the constructor left on the strategy,
                // and it becomes the strategy's sizeChangeHandler.
                StrategyTask resizeTask = new StrategyTask((byte) 5);
                resizeTask.target = resizeHelper;
                strategy.sizeChangeHandler = resizeTask;
                strategy.initialHeight = intentHolder.getInitialHeight();
                strategy.toolbarCornerRadius = intentHolder.getToolbarCornerRadius();
                strategy.swipeEnabled = intentHolder.isSwipeEnabled();
                // When swiping is disabled, no gesture listener or detector is created here, and
                // those fields keep whatever the constructor set.
                if (strategy.swipeEnabled) {
                    GestureCallback gestureCallback = new GestureCallback((byte) 0);
                    gestureCallback.strategy = strategy;
                    DragGestureListener gestureListener = new DragGestureListener();
                    gestureListener.tabSupplier = tabSupplier;
                    gestureListener.strategy = strategy;
                    gestureListener.callback = gestureCallback;
                    // Each listener takes its own VelocityTracker from the platform pool and
                    // starts in state 0.
                    gestureListener.velocityTracker = VelocityTracker.obtain();
                    gestureListener.state = 0;
                    strategy.gestureListener = gestureListener;
                    // The detector delivers its callbacks on the handler returned by
                    // ThreadUtils.b().
                    Handler handler = ThreadUtils.b();
                    strategy.gestureDetector = new GestureDetector(activity, gestureListener, handler);
                }
                strategy.sheetConfig = intentHolder.getSheetConfig(activity);
                return strategy;
            }
            case 2: {
                // Touches the static state before the strategy is built.
                Object sentinel = SideSheetTabStrategy.SENTINEL;
                TabIntentHolder intentHolder = args.intentHolder;
                SideSheetTabStrategy strategy =
                        new SideSheetTabStrategy(
                                activity,
                                intentHolder,
                                args.resizeNotifier,
                                args.secondResizeNotifier,
                                args.fullscreenProvider,
                                args.dimBackground);
                strategy.initialWidth = intentHolder.getInitialWidth();
                strategy.breakpoint = intentHolder.getBreakpoint();
                SideSheetAction sizeChangeHandler = new SideSheetAction((byte) 4);
                sizeChangeHandler.strategy = strategy;
                strategy.sizeChangeHandler = sizeChangeHandler;
                strategy.decorationType = intentHolder.getDecorationType();
                strategy.roundedCornersPosition = intentHolder.getRoundedCornersPosition();
                strategy.isInMultiWindow = isInMultiWindow;
                int sideSheetPosition = intentHolder.getSideSheetPosition();
                // onRightSide is true when LocalizationUtils.a() and the position check agree: a()
                // false with position 1 gives false ^ true, negated to false; a() false with
                // position 0 gives false ^ false, negated to true.
                strategy.onRightSide = !(LocalizationUtils.a() ^ sideSheetPosition == 1);
                // setup runs last, after every field above is assigned and maximized is reset, so
                // it sees the configured values.
                strategy.isMaximized = false;
                strategy.setup();
                return strategy;
            }
            // Any type other than 1 or 2, including 0, falls back to the full-size strategy with
            // no extra configuration.
            default:
                return new FullSizeTabStrategy(
                        activity,
                        args.intentHolder,
                        args.resizeNotifier,
                        args.secondResizeNotifier,
                        args.fullscreenProvider,
                        args.dimBackground);
        }
    }
}
