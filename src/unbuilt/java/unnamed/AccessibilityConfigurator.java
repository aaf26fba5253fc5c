/*
 * Answers each subscription event by reading a target view and two size values from a weakly held
 * holder, then preparing a batch of listeners that all share one result object and the same scaled
 * sizes. Display metrics, window insets and the contrast mode are cached on the shared env helper
 * and filled only when missing or when a refresh flag asks for it. Feature flags decide which
 * listeners are created and registered with the accessibility manager, the main thread, the
 * display metrics registry or the UiModeManager. The created listeners are gathered into a
 * StateSnapshot and passed to the callback's onSubscribe before result.a receives the first state.
 */
package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import java.lang.ref.Reference;
import java.util.Optional;
import java.util.WeakHashMap;

/**
 * Every onEvent call builds new listener objects, so repeated subscriptions register separate
 * listeners rather than reusing earlier ones.
 */
public final class AccessibilityConfigurator implements Listener6 {

    /**
     * Shared helper whose cached fields (displayMetrics, stateProvider, mode) are written here and
     * read by every listener that is handed env.
     */
    public ScreenMetricsHelper env;

    /**
     * Its get() result is cast to ClickTarget; a null result ends the subscription at once.
     */
    public Provider4 viewHolderRef;
    public FeatureSet featureSet;

    @Override
    public final void onEvent(SubscriptionCallback callback) {
        ClickTarget holder = (ClickTarget) this.viewHolderRef.get();
        // Cancels and returns before anything is created or registered, so a vanished target
        // leaves no listeners behind.
        if (holder == null) {
            callback.cancel();
            return;
        }
        // Created before any listener so that each listener built below receives this same
        // instance as its emitter.
        ipi result = new ipi();
        result.U = callback;
        result.V = new AtomicHolder();
        result.W = new SpscQueue(16);

        // Assumes the holder is a ViewClickTarget; any other ClickTarget makes this cast throw
        // ClassCastException.
        ViewClickTarget target = (ViewClickTarget) holder;
        Reference viewRef = target.viewRef;
        View view;
        // The view is null both when no reference is held and when the referent was cleared; later
        // steps test view before using it.
        if (viewRef == null) {
            view = null;
        } else {
            view = (View) viewRef.get();
        }
        Integer primarySize = target.primarySize;
        // A missing size counts as 0, and that 0 is still passed through the metrics scaling
        // below.
        int primaryValue = primarySize != null ? primarySize.intValue() : 0;
        Integer secondarySize = target.secondarySize;
        int secondaryValue = secondarySize != null ? secondarySize.intValue() : 0;
        // With refreshMetrics set, the metrics are re-read from resources before scaling;
        // otherwise the metrics cached earlier on env are used.
        if (this.env.refreshMetrics) {
            this.env.displayMetrics = this.env.context.getResources().getDisplayMetrics();
        }
        // Both sizes go through the same metrics, and the two results are copied into every
        // listener created below.
        int scaledPrimary = ScreenMetricsHelper.applyDisplayMetrics(primaryValue, this.env.displayMetrics);
        int scaledSecondary = ScreenMetricsHelper.applyDisplayMetrics(secondaryValue, this.env.displayMetrics);

        // Walk the context wrappers of the view to find its hosting activity.
        Optional<Activity> activity;
        if (view != null) {
            Context context = view.getContext();
            // Example: a themed wrapper around an Activity fails the Activity test, is unwrapped
            // to its base context, and the next pass returns the Activity; a context that is not a
            // ContextWrapper ends the walk with empty.
            while (true) {
                if (!(context instanceof ContextWrapper)) {
                    activity = Optional.empty();
                    break;
                }
                if (context instanceof Activity) {
                    activity = Optional.of((Activity) context);
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        } else {
            activity = Optional.empty();
        }

        // Without window metrics the insets are recomputed on every event; with window metrics
        // they are computed only while env holds none yet.
        if (!this.env.useWindowMetrics || this.env.stateProvider == null) {
            WindowInsetsCompat2 insets;
            // Reading current window metrics needs Android R or later and a found activity, so any
            // other case falls back to the root insets of the view.
            if (this.env.useWindowMetrics && activity.isPresent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets = WindowInsetsCompat2.fromPlatformInsets(view,
                        activity.get().getWindow().getWindowManager().getCurrentWindowMetrics()
                        .getWindowInsets());
            } else {
                insets = null;
                if (view != null) {
                    WeakHashMap viewCache = ViewStateCache.views;
                    insets = RootInsetsHelper.getRootWindowInsets(view);
                }
                if (insets == null) {
                    // No insets could be read, so use empty insets.
                    InsetsBuilder builder = new InsetsBuilder();
                    // Both inset kinds set here get zero on every side, so later code gets an
                    // insets object rather than null.
                    InsetValues emptyInsets = InsetValues.of(0, 0, 0, 0);
                    InsetsBuilderImpl impl = builder.impl;
                    impl.setInsets(519, emptyInsets);
                    impl.setInsets(128, InsetValues.of(0, 0, 0, 0));
                    insets = builder.build();
                }
            }
            // Cached on env, where later subscriptions that use window metrics pick it up instead
            // of computing again.
            this.env.stateProvider = insets;
        }

        // Empty when no activity was found, since the mapper only runs on a present value.
        Optional<FoldingHolder> foldingHolder = activity.map(new ActivityMapper());
        // True only when the flag is on and the system animator duration scale is exactly 0; a
        // missing setting reads as 1.0, and the short-circuit skips the settings lookup when the
        // flag is off.
        boolean disrespectAnimations = this.featureSet.isEnabled(FeatureFlag.SUBSCRIPTION_IS_REDUCE_ANIMATIONS_SETTING_ENABLED) &&
                Settings.Global.getFloat(this.env.context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
        // Mode 0 means not yet decided; it is set once here to 1, or to 2 on API 34 and later when
        // the reported contrast is at least 0.33333334f, e.g. contrast 0.5 gives 2 and contrast 0
        // gives 1.
        if (this.env.mode == 0) {
            int contrastMode = 1;
            if (ScreenMetricsHelper.isAtLeastApi34) {
                UiModeManager uiModeManager = this.env.uiModeManager;
                if (uiModeManager != null && uiModeManager.getContrast() >= 0.33333334f) {
                    contrastMode = 2;
                }
            }
            this.env.mode = contrastMode;
        }

        AccessibilityStateListener touchListener;
        // Only when this flag is on is a listener built and added to the accessibility manager;
        // otherwise it stays null in the snapshot.
        if (this.featureSet.isEnabled(FeatureFlag.SUBSCRIPTION_IS_SCREEN_READER_ACTIVE)) {
            touchListener = new AccessibilityStateListener();
            touchListener.env = this.env;
            touchListener.emitter = result;
            touchListener.view = view;
            touchListener.scaledPrimary = scaledPrimary;
            touchListener.scaledSecondary = scaledSecondary;
            touchListener.disrespectAnimations = disrespectAnimations;
        } else {
            touchListener = null;
        }
        if (touchListener != null) {
            this.env.accessibilityManager.addTouchExplorationStateChangeListener(touchListener);
        }
        LayoutChangeListener3 layoutListener;
        // The layout and display listeners are built under the same view and flag condition, and
        // both are handed to the watcher below.
        if (view != null && this.featureSet.isAnyEnabled(ScreenMetricsHelper.emptyEnumSet)) {
            layoutListener = new LayoutChangeListener3();
            layoutListener.env = this.env;
            layoutListener.emitter = result;
            layoutListener.view = view;
            layoutListener.scaledPrimary = scaledPrimary;
            layoutListener.scaledSecondary = scaledSecondary;
            layoutListener.disrespectAnimations = disrespectAnimations;
        } else {
            layoutListener = null;
        }
        DisplayChangeListener displayChangeListener;
        if (view != null && this.featureSet.isAnyEnabled(ScreenMetricsHelper.emptyEnumSet)) {
            displayChangeListener = new DisplayChangeListener();
            displayChangeListener.env = this.env;
            displayChangeListener.emitter = result;
            displayChangeListener.scaledPrimary = scaledPrimary;
            displayChangeListener.scaledSecondary = scaledSecondary;
            displayChangeListener.disrespectAnimations = disrespectAnimations;
        } else {
            displayChangeListener = null;
        }
        // The watcher receives both listeners and is passed to env.runOnMainThread instead of
        // running on the calling thread.
        if (view != null && this.featureSet.isAnyEnabled(ScreenMetricsHelper.emptyEnumSet)) {
            LayoutWatcher layoutWatcher = new LayoutWatcher();
            layoutWatcher.env = this.env;
            layoutWatcher.layoutListener = layoutListener;
            layoutWatcher.view = view;
            layoutWatcher.displayChangeListener = displayChangeListener;
            this.env.runOnMainThread(layoutWatcher);
        }
        OrientationListener orientationListener;
        if (this.featureSet.isEnabled(FeatureFlag.SUBSCRIPTION_DEVICE_ORIENTATION)) {
            orientationListener = new OrientationListener();
        } else {
            orientationListener = null;
        }
        if (orientationListener != null) {
            ListenerRegistry registry = this.env.displayMetricsProvider;
            // The add runs under the registry's own lock, so it cannot interleave with other code
            // synchronized on the same registry.
            synchronized (registry) {
                registry.listeners.add(orientationListener);
            }
        }
        ViewResultConsumer foldingListener;
        if (this.featureSet.isEnabled(FeatureFlag.SUBSCRIPTION_FOLDING_DISPLAY_INFO)) {
            foldingListener = new ViewResultConsumer();
            foldingListener.env = this.env;
            foldingListener.view = view;
            foldingListener.emitter = result;
            foldingListener.scaledPrimary = scaledPrimary;
            foldingListener.scaledSecondary = scaledSecondary;
            foldingListener.disrespectAnimations = disrespectAnimations;
        } else {
            foldingListener = null;
        }
        if (foldingHolder.isPresent() && activity.isPresent() && foldingListener != null) {
            // The values are fetched here but nothing is registered with them.
            FoldingHolder currentFoldingHolder = foldingHolder.get();
            Activity currentActivity = activity.get();
        }

        ContrastListener contrastListener = null;
        // UiModeManager.addContrastChangeListener exists only from API 34, hence the version
        // guard; the ContrastChangeCallback fills the executor argument that dispatches the
        // listener.
        if (ScreenMetricsHelper.isAtLeastApi34 && this.featureSet.isEnabled(FeatureFlag.SUBSCRIPTION_COLOR_CONTRAST_MODE)) {
            contrastListener = new ContrastListener();
            contrastListener.env = this.env;
            contrastListener.emitter = result;
            contrastListener.view = view;
            contrastListener.scaledPrimary = scaledPrimary;
            contrastListener.scaledSecondary = scaledSecondary;
            contrastListener.disrespectAnimations = disrespectAnimations;
            UiModeManager uiModeManager = this.env.uiModeManager;
            ContrastChangeCallback callbackWrapper = new ContrastChangeCallback();
            callbackWrapper.env = this.env;
            uiModeManager.addContrastChangeListener(callbackWrapper, contrastListener);
        }

        // Holds each listener created above, with null for any that was skipped, along with the
        // view and folding holder.
        StateSnapshot snapshot = new StateSnapshot();
        snapshot.env = this.env;
        snapshot.view = view;
        snapshot.layoutListener = layoutListener;
        snapshot.orientationListener = orientationListener;
        snapshot.touchListener = touchListener;
        snapshot.foldingHolder = foldingHolder;
        snapshot.foldingListener = foldingListener;
        snapshot.contrastListener = contrastListener;
        // onSubscribe gets the snapshot before result.a receives the state built from the scaled
        // sizes, the view and the animation flag.
        result.U.onSubscribe(snapshot);
        result.a(this.env.buildState(scaledPrimary, scaledSecondary, view, disrespectAnimations));
    }
}
