/*
 * Shows a custom tab in a partial window and keeps the window, its rounded backgrounds and its
 * listeners in step. The constructor registers this object as a fullscreen observer and measures
 * the window. onToolbarInitialized then attaches the toolbar and sets elevation, shadow margins
 * and corner radii, and onContentReady runs pendingLayoutRunnable, which must already be assigned.
 * updateWindowSize compares the window attributes with the last size it saw, then reports bounds
 * to the session and sizes to resizeListener. destroy removes the observer, the inset listener and
 * the toolbar callback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import org.chromium.base.Callback;
import org.chromium.base.SysUtils;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;
import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;
import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

public abstract class PartialCustomTabBaseStrategy extends CustomTabDisplayStrategy implements FullscreenListener {
    public final Activity activity;
    /**
     * Top-corner radius in pixels, capped at maxRadiusPx when the toolbar is initialized.
     */
    public int cornerRadius;
    public CustomTabToolbar toolbar;
    /**
     * Toolbar background color read when the toolbar is attached.
     */
    public int toolbarColor;
    public View containerView;
    /**
     * Full-window size that updateWindowSize reports in multi-window or fullscreen, and as right
     * and bottom for target state 5. The constructor replaces the initial zeros.
     */
    public int expandedWidth = 0;
    public int expandedHeight = 0;
    /**
     * Replaced on each animateHeight call; starts as Colors.DEFAULT_ACTION.
     */
    public Runnable animationEndAction = Colors.DEFAULT_ACTION;
    public final ActivityResizeNotifier resizeListener;
    public final ActivityResizeNotifier tabSizeListener;
    /**
     * When true, applyWindowState lets touches outside the window through and turns dimming off;
     * when false, it dims the content behind by 0.6.
     */
    public final boolean isDimmed;
    public final boolean isFullHeight;
    public int orientation;
    public boolean inMultiWindow;
    /**
     * Last window size seen by updateWindowSize. -1 means no size is recorded yet, so no resize is
     * reported.
     */
    public int lastHeight;
    public int lastWidth;
    public final WindowHelper windowInsetsHelper;
    public final FullscreenProvider fullscreenManager;
    /**
     * Caps cornerRadius and is also used as the height of the inner view in applyCornerRadius.
     */
    public final int maxRadiusPx;
    public Runnable pendingDismissRunnable;
    public Runnable pendingLayoutRunnable;
    /**
     * Bottom shadow margin, 0 whenever updateShadowOffset finds no room for a shadow.
     */
    public int shadowOffset;
    /**
     * Shared by every animateHeight call, which swaps its update listener.
     */
    public final ValueAnimator heightAnimator;
    /**
     * Hold the navigation bar bottom inset and the status bar height captured by applyWindowState.
     */
    public int savedSystemUiFlags;
    public int savedNavigationFlags;

    public final Callback toolbarColorCallback;

    /**
     * Creates the color callback and animator before anything else, then measures the window. z
     * becomes isFullHeight, and background interaction decides isDimmed.
     */
    public PartialCustomTabBaseStrategy(Activity activity, BaseIntentHolder baseIntentHolder, ActivityResizeNotifier activityResizeNotifier, ActivityResizeNotifier activityResizeNotifier2, FullscreenProvider fullscreenProvider, boolean z) {
        ToolbarColorCallback colorCallback = new ToolbarColorCallback();
        colorCallback.owner = this;
        this.toolbarColorCallback = colorCallback;
        ValueAnimator valueAnimator = new ValueAnimator();
        this.heightAnimator = valueAnimator;
        this.activity = activity;
        this.resizeListener = activityResizeNotifier;
        this.tabSizeListener = activityResizeNotifier2;
        this.isFullHeight = z;
        this.isDimmed = baseIntentHolder.isBackgroundInteractionEnabled();
        // The inset helper gets a task of the same type that onFullscreenExited posts, but built
        // with mode 1 instead of 0.
        TabTaskRunnable4 layoutTask = new TabTaskRunnable4((byte) 1);
        layoutTask.owner = this;
        this.windowInsetsHelper = WindowHelper.create(activity, layoutTask);
        // expandedHeight comes from getWindowHeight and expandedWidth from getSafeInsetTop.
        this.expandedHeight = windowInsetsHelper.getWindowHeight();
        this.expandedWidth = windowInsetsHelper.getSafeInsetTop();
        this.fullscreenManager = fullscreenProvider;
        // Registration here is undone only in destroy.
        fullscreenProvider.addObserver(this);
        this.maxRadiusPx = activity.getResources().getDimensionPixelSize(2131231316);
        this.orientation = activity.getResources().getConfiguration().orientation;
        this.inMultiWindow = activity.isInMultiWindowMode();
        // -1 marks "no size recorded", so the first updateWindowSize call only stores the size.
        this.lastHeight = -1;
        this.lastWidth = -1;
    }

    public void applyWindowState() {
        Window window = activity.getWindow();
        // The two branches set opposite flags, so switching isDimmed and calling again fully swaps
        // the mode.
        if (this.isDimmed) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.6f);
        }
        // Inset values are read after the flags change.
        savedSystemUiFlags = windowInsetsHelper.getNavigationBarBottomInset();
        savedNavigationFlags = windowInsetsHelper.getStatusBarHeight();
    }

    public void onBeforeShow() {
    }

    public boolean isInMultiWindowMode() {
        Activity activity = this.activity;
        // Guards against a missing activity, which is treated as not multi-window.
        if (activity == null) {
            return false;
        }
        return activity.isInMultiWindowMode();
    }

    public boolean isImmersive() {
        return false;
    }

    /**
     * Reports bounds to the session only when the window size differs from the last one seen, then
     * updates resizeListener and always stores the size it used for the next comparison.
     */
    public final void updateWindowSize() {
        Activity activity = this.activity;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        if (lastHeight != attributes.height || lastWidth != attributes.width) {
            // getTargetState returns 5 in this class. For 5 the bounds are 0, 0, expandedWidth,
            // expandedHeight. Otherwise they come from the window: x 0, y 400, width 1080, height
            // 1200 gives left 0, top 400, right 1080, bottom 1600.
            int state = getTargetState();
            int top = 0;
            int left = 0;
            int right = expandedWidth;
            int bottom = expandedHeight;
            if (state != 5) {
                WindowManager.LayoutParams attributes2 = activity.getWindow().getAttributes();
                int windowX = attributes2.x;
                top = attributes2.y;
                left = windowX;
                right = left + attributes2.width;
                bottom = top + attributes2.height;
            }
            // Only tabSizeListener's session is used, to address both callbacks below.
            SessionHolder sessionHolder = tabSizeListener.session;
            CustomTabsConnection customTabsConnectionH = CustomTabsConnection.h();
            customTabsConnectionH.getClass();
            // The bounds and state go out twice: once as an extra-callback bundle, then as a
            // direct onActivityLayout call on the session's callback.
            Bundle bundle = new Bundle();
            bundle.putInt("left", left);
            bundle.putInt("top", top);
            bundle.putInt("right", right);
            bundle.putInt("bottom", bottom);
            bundle.putInt("state", state);
            if (customTabsConnectionH.D(sessionHolder, "onActivityLayout", bundle) && customTabsConnectionH.d) {
                customTabsConnectionH.q("extraCallback(onActivityLayout)", bundle);
            }
            // A missing token or callback skips the direct call. A RemoteException is logged and
            // any other exception is dropped, so the resize handling below still runs.
            CallbackSessionToken sessionToken = customTabsConnectionH.c.d(sessionHolder);
            if (sessionToken != null) {
                try {
                    CustomTabsCallbackHolder callbackHolder = sessionToken.customTabsCallback;
                    if (callbackHolder != null) {
                        try {
                            ((CustomTabsCallbackProxy) callbackHolder.callback.proxy).onActivityLayout(left, top, right, bottom, state);
                        } catch (RemoteException e) {
                            Log.e("CustomTabsSessionToken", "RemoteException during ICustomTabsCallback transaction");
                        }
                    }
                } catch (Exception unused) {
                }
            }
        }
        boolean multiWindow = isInMultiWindowMode();
        ActivityResizeNotifier activityResizeNotifier = resizeListener;
        // In multi-window or fullscreen, the listener gets the full-window size on every call,
        // whether or not anything changed.
        if (multiWindow || fullscreenManager.isFullscreen()) {
            activityResizeNotifier.notifyResized(expandedHeight, expandedWidth);
            lastHeight = expandedHeight;
            lastWidth = expandedWidth;
        } else {
            int previousHeight = lastHeight;
            int newHeight = attributes.height;
            // A change is reported only once a positive size has been recorded. For example, last
            // 1200 and now 900 reports 900, but last -1 only stores the new size. MATCH_PARENT
            // (-1) therefore also counts as unrecorded.
            if (previousHeight != newHeight && previousHeight > 0) {
                activityResizeNotifier.notifyResized(newHeight, attributes.width);
            } else if (lastWidth != attributes.width && lastWidth > 0) {
                activityResizeNotifier.notifyResized(newHeight, attributes.width);
            }
            lastHeight = attributes.height;
            lastWidth = attributes.width;
        }
    }

    /**
     * Runs the task on the calling thread; subclasses may override this.
     */
    public void runImmediately(Runnable runnable) {
        runnable.run();
    }

    /**
     * Wraps the container background in an InsetDrawable with negated padding so it reaches under
     * the padding. For example, padding 16 on each side gives insets of -16. Nothing happens
     * without a background.
     */
    public final void removeInsetPadding() {
        View container = getContainer();
        Drawable background = container.getBackground();
        if (background != null) {
            int paddingLeft = container.getPaddingLeft();
            int paddingTop = container.getPaddingTop();
            int paddingRight = container.getPaddingRight();
            int paddingBottom = container.getPaddingBottom();
            container.setBackground(new InsetDrawable(background, -paddingLeft, -paddingTop, -paddingRight, -paddingBottom));
        }
    }

    /**
     * Moves the color callback from any previous toolbar to the new one, so only the current
     * toolbar reaches this strategy. customTabToolbar must not be null.
     */
    public final void attachToolbar(View view, CustomTabToolbar customTabToolbar) {
        CustomTabToolbar customTabToolbar2 = toolbar;
        Callback callback = toolbarColorCallback;
        if (customTabToolbar2 != null) {
            customTabToolbar2.L0.c(callback);
        }
        containerView = view;
        toolbar = customTabToolbar;
        toolbarColor = customTabToolbar.z0().getColor();
        toolbar.L0.a(callback);
    }

    /**
     * This version ignores both arguments and zeroes the margins of view 2130772957 and
     * containerView; containerView must already be set.
     */
    public void setContainerMargins(int i, int i2) {
        ((ViewGroup.MarginLayoutParams) activity.findViewById(2130772957).getLayoutParams()).setMargins(0, 0, 0, 0);
        ((ViewGroup.MarginLayoutParams) containerView.getLayoutParams()).setMargins(0, 0, 0, 0);
    }

    /**
     * Gives heightAnimator an end listener, the platform medium animation duration and an
     * accelerating interpolator. Each call adds one more end listener.
     */
    public final void setupAnimator() {
        this.heightAnimator.addListener(new AnimatorEndListener(this));
        this.heightAnimator.setDuration(activity.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        this.heightAnimator.setInterpolator(new AccelerateInterpolator());
    }

    public boolean isLowEndDevice() {
        return SysUtils.b();
    }

    public boolean isFullscreenLayout() {
        return true;
    }

    /**
     * pendingLayoutRunnable is called without a null check. If the container is not yet attached,
     * an AttachStateListener holding the container and this strategy is registered.
     */
    @Override
    public void onContentReady() {
        View container = getContainer();
        container.setElevation(getElevation());
        pendingLayoutRunnable.run();
        if (container.isAttachedToWindow()) {
            return;
        }
        ViewGroup group = getContainer();
        AttachStateListener attachStateListener = new AttachStateListener();
        attachStateListener.container = group;
        attachStateListener.strategy = this;
        group.addOnAttachStateChangeListener(attachStateListener);
    }

    /**
     * Removing all update listeners first ensures that only the given listener receives frames of
     * this run. The runnable is stored as animationEndAction before start.
     */
    public final void animateHeight(int startHeight, int endHeight, ValueAnimator.AnimatorUpdateListener animatorUpdateListener, Runnable runnable) {
        ValueAnimator valueAnimator = heightAnimator;
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.addUpdateListener(animatorUpdateListener);
        animationEndAction = runnable;
        valueAnimator.setIntValues(startHeight, endHeight);
        valueAnimator.start();
    }

    public abstract void updateLayout();

    /**
     * The first view's visibility depends only on multi-window mode (gone in it, visible
     * otherwise); only the second view takes i.
     */
    public final void setPanelVisibility(int i) {
        Activity activity = this.activity;
        View viewFindViewById = activity.findViewById(2130773133);
        if (viewFindViewById != null) {
            viewFindViewById.setVisibility(isInMultiWindowMode() ? View.GONE : View.VISIBLE);
        }
        View viewFindViewById2 = activity.findViewById(2130773134);
        if (viewFindViewById2 != null) {
            viewFindViewById2.setVisibility(i);
        }
    }

    public final void updateShadowOffset() {
        int dimensionPixelSize;
        // isFullscreenLayout returns true in this class, so the offset stays 0 unless a subclass
        // overrides it.
        if (isInMultiWindowMode() || fullscreenManager.isFullscreen() || isFullscreenLayout() || isLowEndDevice()) {
            dimensionPixelSize = 0;
            shadowOffset = 0;
        } else {
            dimensionPixelSize = activity.getResources().getDimensionPixelSize(2131231336);
            shadowOffset = dimensionPixelSize;
        }
        // The second margin adds the subclass's extra offset to the shadow offset; requesting
        // layout on containerView needs attachToolbar to have run.
        setContainerMargins(dimensionPixelSize, getExtraOffset() + shadowOffset);
        DimensionUtils.requestLayout(containerView, "PartialCustomTabBaseStrategy.updateShadowOffset");
    }

    /**
     * Expands the window to MATCH_PARENT at the origin, zeroes margins and lets updateWindowSize
     * report the change. Low-end devices also drop the container's inset padding.
     */
    @Override
    public void onFullscreenRequested(Tab tab, FullscreenOptions fullscreenOptions) {
        Activity activity = this.activity;
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.y = 0;
        attributes.x = 0;
        activity.getWindow().setAttributes(attributes);
        if (isLowEndDevice()) {
            removeInsetPadding();
        }
        setContainerMargins(0, 0);
        updateWindowSize();
    }

    /**
     * The restore step is posted with a new Handler instead of running inline, so it runs after
     * the current message; the calling thread needs a Looper.
     */
    @Override
    public void onFullscreenExited(Tab tab) {
        Handler handler = new Handler();
        TabTaskRunnable4 exitTask = new TabTaskRunnable4((byte) 0);
        exitTask.owner = this;
        handler.post(exitTask);
    }

    /**
     * Undoes the constructor's observer registration, the inset helper's listener and
     * attachToolbar's color callback.
     */
    @Override
    public void destroy() {
        fullscreenManager.removeObserver(this);
        clearWindowListener();
        CustomTabToolbar customTabToolbar = toolbar;
        if (customTabToolbar != null) {
            customTabToolbar.L0.c(toolbarColorCallback);
        }
    }

    @Override
    public abstract boolean handleCloseAnimation(Runnable runnable);

    /**
     * Caps the radius first: requested 40 with a maximum of 24 gives 24. It then sets elevations
     * and shadow margins, rounds the top corners of both backgrounds and clears the window
     * background so only the rounded panel shows.
     */
    @Override
    public void onToolbarInitialized(View view, CustomTabToolbar customTabToolbar, int requestedRadius, ItemCallback2 itemCallback) {
        cornerRadius = Math.min(requestedRadius, maxRadiusPx);
        attachToolbar(view, customTabToolbar);
        int radius = cornerRadius;
        Activity activity = this.activity;
        ViewStub viewStub = (ViewStub) activity.findViewById(2130772958);
        // Inflates the stub only if it is still found.
        if (viewStub != null) {
            viewStub.inflate();
        }
        getContainer().setElevation(getElevation());
        View viewFindViewById = activity.findViewById(2130772957);
        viewFindViewById.setElevation(getElevation());
        updateShadowOffset();
        GradientDrawable gradientDrawable = (GradientDrawable) viewFindViewById.getBackground();
        applyCornerRadius(gradientDrawable, radius);
        viewFindViewById.setBackground(gradientDrawable);
        View viewFindViewById2 = viewFindViewById.findViewById(2130773133);
        GradientDrawable backgroundDrawable = getBackgroundDrawable();
        applyCornerRadius(backgroundDrawable, radius);
        // An existing InsetDrawable on the inner view means the container padding must be
        // cancelled too.
        if (viewFindViewById2.getBackground() instanceof InsetDrawable) {
            removeInsetPadding();
        }
        // On low-end devices the inner view keeps its current background and the
        // onSmallScreenLayout hook runs instead.
        if (isLowEndDevice()) {
            onSmallScreenLayout();
        } else {
            viewFindViewById2.setBackground(backgroundDrawable);
        }
        customTabToolbar.B0(backgroundDrawable);
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Besides rounding, sets the inner view's height to maxRadiusPx. mutate keeps the change from
     * reaching other users of the same drawable. The radii array holds x,y pairs for top-left,
     * top-right, bottom-right and bottom-left, so only the top two corners are rounded.
     */
    public void applyCornerRadius(GradientDrawable gradientDrawable, int i) {
        View viewFindViewById = activity.findViewById(2130772957).findViewById(2130773133);
        ViewGroup.LayoutParams layoutParams = viewFindViewById.getLayoutParams();
        layoutParams.height = maxRadiusPx;
        viewFindViewById.setLayoutParams(layoutParams);
        gradientDrawable.mutate();
        float f = i;
        gradientDrawable.setCornerRadii(new float[]{f, f, f, f, 0.0f, 0.0f, 0.0f, 0.0f});
    }

    /**
     * Passes null to the inset helper's applyLayout; destroy calls this.
     */
    public void clearWindowListener() {
        windowInsetsHelper.applyLayout(null);
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds.
     */
    public final void setLayoutNoLimits(boolean z) {
        Window window = activity.getWindow();
        if (z) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    public void onSmallScreenLayout() {
    }

    /**
     * Strokes the outer background, then wraps both backgrounds in InsetDrawables: the inner one
     * with left, top and right, the container's with left and right only. The bottom inset is
     * always 0. getBackgroundDrawable unwraps an earlier inset, so insets are not nested on the
     * inner view.
     */
    public final void applyInsets(int left, int top, int right) {
        Activity activity = this.activity;
        View viewFindViewById = activity.findViewById(2130772957);
        View viewFindViewById2 = viewFindViewById.findViewById(2130773133);
        GradientDrawable gradientDrawable = (GradientDrawable) viewFindViewById.getBackground();
        GradientDrawable backgroundDrawable = getBackgroundDrawable();
        gradientDrawable.setStroke(activity.getResources().getDimensionPixelSize(2131231324), activity.getColor(2131165678));
        viewFindViewById2.setBackground(new InsetDrawable(backgroundDrawable, left, top, right, 0));
        getContainer().setBackground(new InsetDrawable(gradientDrawable, left, 0, right, 0));
    }

    /**
     * 5 makes updateWindowSize report full-window bounds; subclasses return other states to report
     * the actual window position.
     */
    public int getTargetState() {
        return 5;
    }

    public final ViewGroup getContainer() {
        return (ViewGroup) activity.findViewById(2130772911);
    }

    public int getElevation() {
        return activity.getResources().getDimensionPixelSize(2131231315);
    }

    /**
     * Unwraps one InsetDrawable level so callers get the underlying GradientDrawable; a background
     * of any other type fails the cast.
     */
    public final GradientDrawable getBackgroundDrawable() {
        View viewFindViewById = activity.findViewById(2130773133);
        Drawable background = viewFindViewById.getBackground();
        return background instanceof InsetDrawable ? (GradientDrawable) ((InsetDrawable) background).getDrawable() : (GradientDrawable) viewFindViewById.getBackground();
    }

    public int getExtraOffset() {
        return 0;
    }

    public int getLayoutType() {
        return 1;
    }

    public int getThemeResId() {
        return 2132017779;
    }
}
