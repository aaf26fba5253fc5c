/*
 * Tracks whether the activity is in an unfocused desktop window, and applies bottom system insets
 * as padding on the root view. The constructor restores the unfocused flag from either saved
 * bundle and seeds an observable with the opposite value. It then wires a state machine to the
 * inset observer and registers this object for lifecycle callbacks and in child-observer slot 10;
 * detach undoes these registrations. onChanged updates the flag, and the observable is updated
 * only while focus tracking is supported. applyInsets pads the root by the larger of the IME and
 * navigation-bar bottom insets, then consumes those insets when the padding is nonzero.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.WindowInsetsController;

import java.util.function.Supplier;

public final class ActivityInsetsHandler
    implements BooleanSettingListener, InsetsHost, CredentialRequestListener, DesktopModeListener {
    public final Activity activity;
    public final CardObserver focusObservable;
    public final View rootView;
    public final ObserverList2 observers = new ObserverList2();
    public final TabManagerBase windowHost;
    public final InsetObserver tabState;
    public final TabSettings edgeToEdgeSettings;
    public final StateMachine2 stateMachine;
    public final WindowInsetsController insetsController;

    /**
     * True while the app sits in an unfocused desktop window, and saved under
     * is_app_in_unfocused_desktop_window in both kinds of bundle.
     */
    public boolean desktopUnfocused = false;

    public final ObserverRegistrar observerRegistry;
    public final Supplier tabSupplier;

    /**
     * Set by applyInsets from the bottom of inset type 8; the navigation-bar value below comes
     * from type 2.
     */
    public int imeBottomInset;
    public int navBarBottomInset;

    public TabStripMetrics currentDelegate;

    public boolean focusSupported;
    public int cachedVisibility = -1;
    public int pendingVisibility = -1;
    public int imeHeightOffset = 0;
    public int scrimLevel = 0;
    public int windowColorLevel = 0;
    public int baseColorLevel = 0;

    public ActivityInsetsHandler(
        Activity activity,
        View rootView,
        TabManagerBase windowHost,
        InsetObserver tabState,
        ObserverRegistrar observerRegistry,
        Bundle savedInstanceState,
        PersistableBundle persistentState,
        TabSettings edgeToEdgeSettings,
        Supplier tabSupplier
    ) {
        this.activity = activity;
        this.rootView = rootView;
        this.windowHost = windowHost;
        this.tabState = tabState;
        this.edgeToEdgeSettings = edgeToEdgeSettings;
        WindowInsetsController controller = rootView.getWindowInsetsController();
        this.insetsController = controller;

        ObserverRegistrar registry = observerRegistry;
        this.observerRegistry = registry;
        this.tabSupplier = tabSupplier;
        ((LifecycleDispatcher) registry).register(this);

        boolean savedUnfocused = savedInstanceState != null
            && savedInstanceState.getBoolean("is_app_in_unfocused_desktop_window", false);
        boolean persistedUnfocused = persistentState != null
            && persistentState.getBoolean("is_app_in_unfocused_desktop_window", false);
        // Either bundle may be null or lack the key. For example, a saved value of false and a
        // persisted value of true still restore the window as unfocused.
        this.desktopUnfocused = savedUnfocused || persistedUnfocused;

        // Initialize focus observable
        this.focusObservable = Flows.create(!this.desktopUnfocused);

        // Set up dispatcher for focus changes
        ResultForwarder6 forwarder = new ResultForwarder6();
        // The owner is set before the forwarder is registered, so any callback it receives can
        // already reach this handler.
        forwarder.owner = this;
        this.focusObservable.addObserver(forwarder, 3);

        // Create state machine bound to current insets
        StateMachine2 machine = new StateMachine2(tabState, tabState.lastInsets);
        this.stateMachine = machine;

        // Set up listener for state changes
        TabInsetsListener listener = new TabInsetsListener();
        // The listener is attached before the initial apply below, so it is in place if that apply
        // notifies it.
        listener.owner = this;
        machine.insetsListener = listener;

        // If we already have insets, apply them through the state machine
        WindowInsetsCompat2 currentInsets = machine.currentInsets;
        // Insets are applied now only if the observer already had some; otherwise the state
        // machine waits for later insets.
        if (currentInsets != null) {
            machine.onApplyInsets(currentInsets);
        }

        // Register this object as a child observer
        tabState.childObservers[10] = this;
        // Insets are pushed again only after this handler is placed in the child-observer slot, so
        // the new registration takes part in that pass.
        tabState.reapplyInsets();
    }

    @Override
    public final void onChanged(boolean focused) {
        // When focus tracking is unsupported, the flag is forced to false whatever the focus. For
        // example, focused=false with support on gives unfocused=true.
        this.desktopUnfocused = !focused && this.focusSupported;
        if (this.focusSupported) {
            this.focusObservable.set(focused);
        }
    }

    @Override
    public final TabStripMetrics getActiveDelegate() {
        return this.currentDelegate;
    }

    @Override
    public final void saveState(Bundle outState, PersistableBundle outPersistentState) {
        // Only the persistent bundle is written here; onSaveInstanceState writes the same flag
        // into the regular bundle.
        outPersistentState.putBoolean("is_app_in_unfocused_desktop_window", this.desktopUnfocused);
    }

    public final void addObserver(Observer3 observer) {
        this.observers.addObserver(observer);
    }

    /**
     * Undoes the constructor's registrations, then drops every added observer.
     */
    public final void detach() {
        this.stateMachine.insetObserver.removeChildObserver(this.stateMachine);
        this.tabState.removeChildObserver(this);
        this.observers.clear();
        ((LifecycleDispatcher)this.observerRegistry).unregister(this);
    }

    public final void updateAppearance(int color) {
        this.windowColorLevel = color;
        int baseColor = this.baseColorLevel;
        int appearance;
        // The color is blended over the base color at full strength: a light result passes 0 to
        // the helper, and a dark one passes 256.
        if (ColorUtils4.isLightColor(ColorUtils4.blendOverlay(color, baseColor, 1.0F))) {
            appearance = 0;
        } else {
            appearance = 256;
        }

        WindowInsetsHelper.setSystemBarsFlag256(this.insetsController, appearance);
    }

    public final void removeObserver(Observer3 observer) {
        this.observers.removeObserver(observer);
    }

    @Override
    public final WindowInsetsCompat2 applyInsets(View view, WindowInsetsCompat2 insets) {
        // With the flag on and the activity passing the SDK check, the insets pass through
        // untouched, and neither the stored insets nor the padding are updated.
        if (FeatureFlags.insetsHandlingFlag.isEnabled()) {
            Activity currentActivity = this.activity;
            if (currentActivity != null && WindowingUtils.isAtLeastSdkLevel(currentActivity)) {
                return insets;
            }
        }

        this.imeBottomInset = insets.impl.getInsets(8).bottom;
        this.navBarBottomInset = insets.impl.getInsets(2).bottom;
        View root = this.rootView;
        int paddingBottom = root.getPaddingBottom();
        // The supplier value is unboxed, so a null value throws here.
        boolean paddingEnabled = (Boolean)this.edgeToEdgeSettings.enabledSupplier.get();
        int appliedPadding = 0;
        int targetPadding;
        // For example, an IME inset of 600 and a navigation-bar inset of 48 give padding of 600.
        // When padding is disabled, the target is 0 whatever the insets are.
        if (!paddingEnabled) {
            targetPadding = appliedPadding;
        } else {
            targetPadding = Math.max(this.imeBottomInset, this.navBarBottomInset);
        }

        // setPadding is called only when the bottom padding actually changes, and the other three
        // sides keep their current values.
        if (paddingBottom != targetPadding) {
            int paddingLeft = root.getPaddingLeft();
            int paddingTop = root.getPaddingTop();
            int paddingRight = root.getPaddingRight();
            root.setPadding(paddingLeft, paddingTop, paddingRight, targetPadding);
            appliedPadding = targetPadding;
        } else {
            appliedPadding = targetPadding;
        }

        // With zero padding, the insets go on unchanged so that child views can still handle them.
        if (appliedPadding == 0) {
            return insets;
        } else {
            // Consume the IME and navigation bar insets now that they are applied as padding
            InsetsBuilder builder = new InsetsBuilder(insets);
            InsetsModifier modifier = builder.impl;
            Insets2 none = Insets2.NONE;
            modifier.setInsets(8, none);
            modifier.setInsets(2, none);
            insets = builder.build();
            return insets;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Regular-bundle counterpart of saveState, using the same key.
        outState.putBoolean("is_app_in_unfocused_desktop_window", this.desktopUnfocused);
    }
}
