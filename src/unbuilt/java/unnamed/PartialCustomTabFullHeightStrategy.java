/*
 * Full-height variant of the partial custom tab strategy. It stretches the window to match its
 * parent from the top edge, reports elevation 0 and layout type 3, and leaves corner rounding
 * unapplied. updateLayout re-runs onBeforeShow and then refreshes the shadow offset and window
 * size, but does nothing while fullscreen or before the content view exists. dismissAnimated
 * accepts one pending dismissal at a time and animates the window from its current y to the
 * recorded height.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;

public final class PartialCustomTabFullHeightStrategy extends PartialCustomTabBaseStrategy {

    public PartialCustomTabFullHeightStrategy(Activity activity, BaseIntentHolder baseIntentHolder, ActivityResizeNotifier activityResizeNotifier, ActivityResizeNotifier activityResizeNotifier2, FullscreenProvider fullscreenProvider, boolean z) {
        super(activity, baseIntentHolder, activityResizeNotifier, activityResizeNotifier2, fullscreenProvider, z);
        // The factory with tag 0 points back at this strategy and is stored as the pending layout
        // runnable. setupAnimator is called only after that runnable is set.
        ProvidedObjectFactory providedObjectFactory = new ProvidedObjectFactory((byte) 0);
        providedObjectFactory.strategy = this;
        this.pendingLayoutRunnable = providedObjectFactory;
        setupAnimator();
    }

    @Override
    public final int getElevation() {
        return 0;
    }

    @Override
    public final int getLayoutType() {
        return 3;
    }

    @Override
    public final int getThemeResId() {
        return 2132017780;
    }

    @Override
    public final boolean isInMultiWindowMode() {
        return true;
    }

    @Override
    public final void applyCornerRadius(GradientDrawable gradientDrawable, int i) {
    }

    @Override
    public final boolean isLowEndDevice() {
        return false;
    }

    @Override
    public final void onBeforeShow() {
        WindowHelper windowInsetsHelper = this.windowInsetsHelper;
        // The recorded height also serves as the end point of the dismiss animation.
        this.lastHeight = windowInsetsHelper.getWindowHeight();
        this.lastWidth = windowInsetsHelper.getSafeInsetTop();
        Activity activity = this.activity;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Zero offsets with top gravity pin the match-parent window to the top edge.
        attributes.y = 0;
        attributes.x = 0;
        attributes.gravity = Gravity.TOP;
        activity.getWindow().setAttributes(attributes);
        View container = getContainer();
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        container.setLayoutParams(layoutParams);
        // The argument 8 equals View.GONE.
        setVisibility(8);
    }

    @Override
    public final void onViewCreated(View view, CustomTabToolbar customTabToolbar, int i, ItemCallback2 itemCallback2) {
        super.onViewCreated(view, customTabToolbar, i, itemCallback2);
        // Marks the toolbar controller focused and pushes a rebuilt toolbar state into its
        // property model.
        CustomTabToolbarController customTabToolbarController = itemCallback2.controller;
        customTabToolbarController.isFocused = true;
        customTabToolbarController.propertyModel.s(MeshTypes.TOOLBAR_STATE, customTabToolbarController.buildToolbarState());
        setVisibility(8);
    }

    @Override
    public final void updateLayout() {
        // Layout is left untouched while fullscreen is active.
        if (this.fullscreenManager.isFullscreen()) {
            return;
        }
        // Layout is skipped until the activity's content view exists.
        if (this.activity.findViewById(android.R.id.content) == null) {
            return;
        }
        // onBeforeShow runs first so the window and container sizes are in place before the shadow
        // and window size are recomputed.
        onBeforeShow();
        updateShadowOffset();
        updateWindowSize();
    }

    @Override
    public final boolean dismissAnimated(Runnable runnable) {
        // If a dismissal is already pending, the new runnable is cast to CustomTabsTask and run at
        // once. The method then returns false without starting a second animation.
        if (this.pendingDismissRunnable != null) {
            ((CustomTabsTask) runnable).run();
            return false;
        }
        this.pendingDismissRunnable = runnable;
        // Layout limits are lifted before the window starts moving.
        setLayoutNoLimits(true);
        ToggleWithListener animatorListener = new ToggleWithListener();
        animatorListener.strategy = this;
        // The animation runs from the window's current y to lastHeight. For example, y 0 and
        // lastHeight 2000 move the window through 2000.
        int windowY = activity.getWindow().getAttributes().y;
        int height = this.lastHeight;
        ProvidedObjectFactory providedObjectFactory = new ProvidedObjectFactory((byte) 1);
        providedObjectFactory.strategy = this;
        animateWindowPosition(windowY, height, animatorListener, providedObjectFactory);
        return true;
    }
}
