/*
 * Lays out a partial custom tab as a side sheet by resizing and positioning the activity window.
 * toggleSheet switches it between the sheet width and getSafeInsetTop's value, with or without
 * animation. computeWidth's result also drives elevation, the low-end and fullscreen checks, and
 * the x offsets, with leftAligned choosing the x branch. Dismissal slides the window away through
 * animateHeight and ends with a step-5 FragmentStepRunnable; a request made while a dismiss is
 * pending runs at once. The expanded flag is shared by toggleSheet, onBeforeShow, isImmersive,
 * getTargetState, isFullscreenLayout and the reported options.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import org.chromium.base.SysUtils;
import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;
import org.chromium.ui.accessibility.AccessibilityState;

public final class SideSheetCoordinator extends PartialCustomTabBaseStrategy {
    public boolean expanded;
    public int cornerMode;
    public boolean leftAligned;
    public boolean reportsState;
    public static final IntAnimator sharedValue = new IntAnimator();
    public boolean isFromTop;
    public int currentState;
    public SideSheetObserver tabObserver;
    public int widthPref;

    @Override
    public final void onBeforeShow() {
        this.applyWindowState();
        Activity _this_activity = this.activity;
        WindowManager.LayoutParams params = _this_activity.getWindow().getAttributes();
        // Height is expandedHeight minus savedNavigationFlags and savedSystemUiFlags, and y is
        // savedNavigationFlags. For example, 2000, 100 and 50 give a 1850-high window at y 100.
        params.height = this.expandedHeight - this.savedNavigationFlags - this.savedSystemUiFlags;
        params.width = this.computeWidth(this.widthPref);
        params.y = this.savedNavigationFlags;
        boolean left = this.leftAligned;
        WindowHelper _helper = this.windowInsetsHelper;
        // When not left-aligned, x is just the navigation bar left inset. When left-aligned, x
        // also adds getSafeInsetTop() minus the width, for example 1200 - 400 = 800 plus the
        // inset.
        int x_coord = 0;
        if (left) {
            x_coord = _helper.getSafeInsetTop() - params.width;
        }
        params.x = x_coord + _helper.getNavigationBarLeftInset();
        // x and y are offsets from the top start corner.
        params.gravity = Gravity.TOP | Gravity.START;
        _this_activity.getWindow().setAttributes(params);
        View sheetView = this.getSheetView();
        ViewGroup.LayoutParams _params = sheetView.getLayoutParams();
        // The sheet view fills the resized window.
        _params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        sheetView.setLayoutParams(_params);
        // 8 is View.GONE, so the sheet starts hidden on each show.
        this.setSheetVisibility(8);
        // The flag is cleared first, so toggleSheet flips it back to true and reruns the expand
        // path without animation against the window attributes just set.
        if (this.expanded) {
            this.expanded = false;
            this.toggleSheet(false);
        }

        this.setContentVisible(true);
    }

    @Override
    public final void runImmediately(Runnable runnable) {
        runnable.run();
    }

    @Override
    public final void clearWindowListener() {
        this.windowInsetsHelper.applyLayout(null);
    }

    /**
     * The bound is half of getSafeInsetTop's value when getUsableWidthDp is below 840, and a third
     * otherwise. For example, 1000 gives 500 at 600 dp and 330 at 900 dp. The preferred width, the
     * full value and this bound all go to MathHelper.clampInt.
     */
    public final int computeWidth(int prefWidth) {
        WindowHelper _helper = this.windowInsetsHelper;
        int width_pixels = _helper.getSafeInsetTop();
        int _width = _helper.getUsableWidthDp();
        boolean threshold = _width < 840;
        float res = threshold ? 0.5F : 0.33F;
        return MathHelper.clampInt(prefWidth, width_pixels, (int) ((float) width_pixels * res));
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        // A default Options is published only when reportsState is on and initialize has stored an
        // observer.
        if (this.reportsState) {
            SideSheetObserver _observer = this.tabObserver;
            if (_observer != null) {
                Options options = new Options();
                _observer.host.setOption(MeshTypes.SIDE_SHEET_OPTIONS, options);
            }
        }
    }

    @Override
    public final void applyCornerRadius(GradientDrawable drawable, int radius) {
        // cornerMode 1 forces square corners, which also zeroes the view height set below.
        if (this.cornerMode == 1) {
            radius = 0;
        }
        int left_corner;
        int right_corner;
        if (this.leftAligned) {
            left_corner = radius;
            right_corner = 0;
        } else {
            right_corner = radius;
            left_corner = 0;
        }
        // The view nested in the toolbar takes the radius as its height.
        View _toolbar = this.activity.findViewById(2130772957).findViewById(2130773133);
        ViewGroup.LayoutParams params = _toolbar.getLayoutParams();
        params.height = radius;
        _toolbar.setLayoutParams(params);
        // mutate() keeps the new radii from changing other drawables that share the same constant
        // state.
        drawable.mutate();

        float _left = (float) left_corner;
        float _right = (float) right_corner;
        // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only one top corner
        // is rounded: the top-left when leftAligned, otherwise the top-right.
        drawable.setCornerRadii(new float[]{_left, _left, _right, _right, 0f, 0f, 0f, 0f});
    }

    @Override
    public final int getExtraOffset() {
        // The offset equals the corner radius, except in fullscreen or with cornerMode 1, where it
        // is 0.
        return !this.fullscreenManager.isFullscreen() && this.cornerMode != 1 ? this.cornerRadius : 0;
    }

    @Override
    public final int getLayoutType() {
        return 2;
    }

    @Override
    public final boolean isLowEndDevice() {
        boolean result = false;
        // True only when the sheet is narrower than getSafeInsetTop's value and either
        // SysUtils.b() holds or currentState is 3.
        if (this.computeWidth(this.widthPref) != this.windowInsetsHelper.getSafeInsetTop() && (SysUtils.b() || this.currentState == 3)) {
            result = true;
        }

        return result;
    }

    @Override
    public final void onSmallScreenLayout() {
        // The dimension goes in the last applyInsets slot, or moves to the first when leftAligned;
        // the other side and the middle slot get 0.
        int endInset = this.activity.getResources().getDimensionPixelSize(2131231324);
        int startInset = 0;
        if (this.leftAligned) {
            startInset = endInset;
            endInset = 0;
        }

        this.applyInsets(startInset, 0, endInset);
    }

    public final void announceAccessibility() {
        if (AccessibilityState.g()) {
            // A follow-up step runs 200 ms later.
            this.toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            Handler handler = new Handler();
            FragmentStepRunnable runnable = new FragmentStepRunnable((byte) 2);
            runnable.target = this;
            handler.postDelayed(runnable, 200L);
        }
    }

    @Override
    public final int getThemeResId() {
        return 2132017781;
    }

    @Override
    public final boolean isInMultiWindowMode() {
        return false;
    }

    @Override
    public final boolean isImmersive() {
        // Reports immersive exactly while the sheet is expanded.
        return this.expanded;
    }

    @Override
    public final void setContainerMargins(int top, int right) {
        // The first argument becomes the right margin, or the left one when leftAligned, and the
        // opposite side gets 0.
        int left_margin;
        int right_margin;
        if (this.leftAligned) {
            left_margin = top;
            right_margin = 0;
        } else {
            right_margin = top;
            left_margin = 0;
        }

        int width = this.computeWidth(this.widthPref);
        WindowHelper helper = this.windowInsetsHelper;
        int height = helper.getSafeInsetTop();
        float elevation;
        // With H as getSafeInsetTop's value, elevation is 5 at 3H/4 or more, 7 at H/2 or more, 9
        // above H/3 and 11 otherwise. For H 1200, a width of 500 gives 9, and 400 gives 11 because
        // the last test is strict.
        if (width >= height * 3 / 4) {
            elevation = 5.0F;
        } else if (width >= height / 2) {
            elevation = 7.0F;
        } else if (width > height / 3) {
            elevation = 9.0F;
        } else {
            elevation = 11.0F;
        }

        Activity _activity = this.activity;
        ViewGroup container = (ViewGroup) _activity.findViewById(2130772911);
        container.setElevation(elevation);
        View _toolbar = _activity.findViewById(2130772957);
        // The toolbar lookup may find nothing, so its elevation and margins are set only when it
        // exists.
        if (_toolbar != null) {
            _toolbar.setElevation(elevation);
            ViewGroup.MarginLayoutParams toolbarParams = (ViewGroup.MarginLayoutParams) _toolbar.getLayoutParams();
            toolbarParams.setMargins(left_margin, 0, right_margin, 0);
        }

        // The top margin is how far the second argument exceeds the first, never negative.
        // toggleSheet's (0, 0) gives 0, and (10, 40) gives 30 with a 10 side margin.
        int delta = Math.max(right - top, 0);
        ViewGroup.MarginLayoutParams containerParams = (ViewGroup.MarginLayoutParams) this.containerView.getLayoutParams();
        containerParams.setMargins(left_margin, delta, right_margin, 0);
    }

    public final boolean toggleSheet(boolean animate) {
        boolean wasExpanded = this.expanded;
        this.expanded = !wasExpanded;
        // Before expanding, inset padding is removed on low-end layouts and the container margins
        // are reset to zero.
        if (!wasExpanded) {
            if (this.isLowEndDevice()) {
                this.removeInsetPadding();
            }

            this.setContainerMargins(0, 0);
        }

        Activity _this_activity = this.activity;
        WindowManager.LayoutParams _this_activity_window_attrs = _this_activity.getWindow().getAttributes();
        WindowHelper _this_windowInsetsHelper = this.windowInsetsHelper;
        int target_x = _this_windowInsetsHelper.getSafeInsetTop();
        int sheet_width = this.computeWidth(this.widthPref);
        int start_x;
        ValueAnimator.AnimatorUpdateListener update_listener;
        // When left-aligned, the window is first widened to the full value without layout limits,
        // and x is animated. It moves from the current x to the nav-bar inset when expanding, or
        // to the full value minus the sheet width plus the inset when collapsing. For example,
        // 1200 and 400 with a zero inset collapse to 800.
        if (this.leftAligned) {
            this.setLayoutNoLimits(true);
            WindowManager.LayoutParams params = _this_activity.getWindow().getAttributes();
            params.width = target_x;
            _this_activity.getWindow().setAttributes(params);
            int left_nav_bar = _this_windowInsetsHelper.getNavigationBarLeftInset();
            start_x = _this_activity_window_attrs.x;
            int domain;
            if (this.expanded) {
                domain = 0;
            } else {
                domain = target_x - sheet_width;
            }

            target_x = domain + left_nav_bar;
            WindowXAnimationListener a = new WindowXAnimationListener((byte) 2);
            update_listener = a;
            a.activity = this;
        } else {
            // Otherwise the window width is animated through a ViewAnimationListener on the
            // content view. It grows to the full value when expanding, or shrinks to the sheet
            // width when collapsing.
            start_x = _this_activity_window_attrs.width;
            if (!this.expanded) {
                target_x = sheet_width;
            }

            View contentView = _this_activity.findViewById(2130772789);
            ViewAnimationListener b = new ViewAnimationListener();
            b.coordinator = this;
            b.view = contentView;
            update_listener = b;
        }

        // Content is hidden during the change, and the step-1 runnable is the completion action in
        // both branches.
        this.setContentVisible(false);
        FragmentStepRunnable runnable = new FragmentStepRunnable((byte) 1);
        runnable.target = this;
        if (animate) {
            this.animateHeight(start_x, target_x, update_listener, runnable);
        } else {
            // Without animation, the static IntAnimator shared by every instance is set to the end
            // value and fed once to the listener, so the window jumps there, and then the
            // completion step runs directly.
            IntAnimator b = sharedValue;
            b.currentValue = target_x;
            update_listener.onAnimationUpdate(b);
            runnable.run();
        }

        return this.expanded;
    }

    @Override
    public final int getTargetState() {
        return this.fullscreenManager.isFullscreen() ? 5 : (this.expanded ? 4 : 3);
    }

    /**
     * Showing is delayed 20 ms through a step-6 runnable aimed at the content view. Hiding is
     * immediate with INVISIBLE, which keeps the view's layout space.
     */
    public final void setContentVisible(boolean visible) {
        View _contentView = this.activity.findViewById(2130772789);
        if (visible) {
            Handler handler = new Handler();
            FragmentStepRunnable runnable = new FragmentStepRunnable((byte) 6);
            runnable.target = _contentView;
            handler.postDelayed(runnable, 20L);
        } else {
            _contentView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public final boolean isFullscreenLayout() {
        boolean result = true;
        // Returns false only when collapsed, narrower than getSafeInsetTop's value and in a state
        // other than 1 or 3. For example, collapsed at 400 of 1200 in state 2 gives false.
        if (!this.expanded && this.computeWidth(this.widthPref) != this.windowInsetsHelper.getSafeInsetTop()) {
            int state = this.currentState;
            if (state != 1 && state != 3) {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final void updateLayout() {
        // Skipped in fullscreen or before android.R.id.content exists; otherwise repeats
        // onBeforeShow's sizing, then updates the shadow offset and window size.
        if (!this.fullscreenManager.isFullscreen() && this.activity.findViewById(android.R.id.content) != null) {
            this.onBeforeShow();
            this.updateShadowOffset();
            this.updateWindowSize();
        }
    }

    @Override
    public final boolean requestDismiss(Runnable r) {
        boolean started = false;
        // A request made while one is pending runs its runnable at once and returns false; that
        // runnable must be a CustomTabsTask for the cast.
        if (this.pendingDismissRunnable != null) {
            ((CustomTabsTask) r).run();
        } else {
            this.pendingDismissRunnable = r;
            this.setLayoutNoLimits(true);
            Window _activity_window = this.activity.getWindow();
            WindowHelper _helper = this.windowInsetsHelper;
            int start;
            int end;
            WindowXAnimationListener update_listener;
            // When isFromTop, y animates from its current value to the window height. Otherwise x
            // animates to the window width when left-aligned, or to the negative of the window's
            // own width.
            if (this.isFromTop) {
                start = _activity_window.getAttributes().y;
                end = _helper.getWindowHeight();
                update_listener = new WindowXAnimationListener((byte) 0);
                update_listener.activity = this;
            } else {
                start = _activity_window.getAttributes().x;
                end = this.leftAligned ? _helper.getWindowWidth() : -_activity_window.getAttributes().width;
                update_listener = new WindowXAnimationListener((byte) 1);
                update_listener.activity = this;
            }

            FragmentStepRunnable a = new FragmentStepRunnable((byte) 5);
            a.target = this;

            this.animateHeight(start, end, update_listener, a);
            started = true;
        }

        return started;
    }

    @Override
    public final void initialize(View view, CustomTabToolbar toolbar, int decorationType, SideSheetObserver observer) {
        super.initialize(view, toolbar, decorationType, observer);
        this.tabObserver = observer;
        // Options start as true, the current expanded state and a DelegatingCheck pointing back at
        // this coordinator.
        if (this.reportsState) {
            boolean isExpanded = this.expanded;
            DelegatingCheck a = new DelegatingCheck();
            a.target = this;
            Options options = new Options(true, isExpanded, a);
            observer.host.setOption(MeshTypes.SIDE_SHEET_OPTIONS, options);
        }

        // tabObserver was just assigned from observer, so observer must be non-null even when
        // reportsState is off. The toolbar state is disabled and republished, and the sheet starts
        // GONE.
        ToolbarState state = this.tabObserver.toolbarState;
        state.enabled = false;
        state.model.setOption(MeshTypes.TOOLBAR_STATE, state.build());
        this.setSheetVisibility(8);
    }

    public SideSheetCoordinator(Activity activity, ActivityHost host, ValueSupplier firstSupplier, ValueSupplier secondSupplier, StrategyDelegate delegate, boolean enabled) {
        super(activity, host, firstSupplier, secondSupplier, delegate, enabled);
    }

}
