/*
 * Manages a container that shows either a side panel view or a lazily created co-browse component,
 * cross-fading between them with alpha animations, and keeps the web contents sized and inset to
 * match. setContent calls reset first, so old views, running animations and pending tasks are
 * cleared before it installs the new panel and calls updateSize. showComponent creates the
 * component on first use and fades the panel out, while fadeInPanel fades the panel in. updateSize
 * measures the container, resizes either the panel's native side or the web contents, and then
 * calls updateInsets. In bottom-sheet mode updateInsets pushes the sheet's inset to the component,
 * the inset callback and the web contents, and all these methods share flags such as
 * componentShown, lastStatus and insetRect.
 */
package unnamed;

import J.N;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab_bottom_sheet.CoBrowseComponentProvider;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.solvitra.JniUniquePtr;

public final class CoBrowseSheet {
    public WebContents webContents;
    /**
     * True while the component is showing in place of the side panel; fadeInPanel does nothing
     * while it is set, and reset clears it.
     */
    public boolean componentShown;
    /**
     * While true, updateSize does nothing and returns false; reset clears it.
     */
    public boolean resizeSuppressed;
    public OneShotRunnable pendingTask;
    public AnimatorHolder3 animatorHolder;
    public SheetMediator mediator;
    public SheetObserver observer;
    public SheetContent content;
    public SheetCallbacks callbacks;
    public Context context;
    public FrameLayout container;
    public View rootView;
    public WindowAndroid windowAndroid;
    public BottomSheetController bottomSheetController;
    public InsetProvider insetProvider;
    public boolean isSideSheet;
    public int topInset;
    public Rect insetRect;
    public ViewportState viewportState;
    public CoBrowseComponentProvider componentProvider;
    public int componentWidth;
    public int componentHeight;
    public View componentView;
    public PageView component;
    public boolean componentCreated;
    /**
     * Last progress value; a newly created component receives it only when it is zero or more.
     */
    public int progress;
    /**
     * Last status sent to the component; a negative value makes showComponent read the bottom
     * sheet controller instead, or use 0 when there is no controller.
     */
    public int lastStatus;
    public Callback insetCallback;
    /**
     * Last inset sent to insetCallback; setInsetCallback sets it to -1, so the next updateInsets
     * reports any inset other than -1.
     */
    public int lastCallbackInset;
    public SidePanelView sidePanelView;

    /**
     * Fades the side panel from alpha 0 to 1 over 150 ms after a 250 ms delay, through
     * animatorHolder; does nothing without a panel or while componentShown is true.
     */
    public final void fadeInPanel() {
        SidePanelView sidePanelView = this.sidePanelView;
        if (sidePanelView == null || this.componentShown) {
            return;
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setStartDelay(250L);
        ofFloat.setDuration(150L);
        // The byte arguments select the listener and end-action behaviour, and showComponent
        // passes the opposite pair of values.
        AlphaUpdateListener alphaUpdateListener = new AlphaUpdateListener((byte) 1);
        alphaUpdateListener.animated = this;
        alphaUpdateListener.target = sidePanelView;
        ofFloat.addUpdateListener(alphaUpdateListener);
        FadeEndAction fadeEndAction = new FadeEndAction((byte) 0);
        fadeEndAction.host = this;
        fadeEndAction.target = sidePanelView;
        ofFloat.addListener(AnimatorListeners.wrap(fadeEndAction));
        this.animatorHolder.startAnimation(ofFloat);
    }

    /**
     * Swaps the side panel for the component: it creates the component once, fades the panel out
     * over 150 ms, enables the component, makes its view visible at alpha 0 and returns a
     * ToolbarAnimator bound to this sheet. Returns null when there is no side panel.
     */
    public final ToolbarAnimator showComponent() {
        if (this.sidePanelView == null) {
            return null;
        }
        if (!this.componentCreated) {
            // Set before creation is attempted, so a missing provider or a null component is not
            // retried on later calls, and reset does not clear it.
            this.componentCreated = true;
            CoBrowseComponentProvider coBrowseComponentProvider = this.componentProvider;
            if (coBrowseComponentProvider != null) {
                PageView pageView = coBrowseComponentProvider.a(this.context, this.componentWidth, this.componentHeight);
                this.component = pageView;
                if (pageView != null) {
                    View view = pageView.getView();
                    this.componentView = view;
                    if (view != null) {
                        view.setVisibility(View.INVISIBLE);
                        this.componentView.setAlpha(1.0f);
                        // Index 0 puts the component view beneath views already in the container,
                        // such as the side panel; it stays invisible until this method's later
                        // steps.
                        this.container.addView(this.componentView, 0);
                    }
                    // In bottom-sheet mode the new component gets the remembered status, or the
                    // controller's current value when none is recorded; e.g. lastStatus -1 with a
                    // controller returning 300 stores and sends 300.
                    if (CoBrowseConfig.isBottomSheetMode() && !this.isSideSheet) {
                        int i = this.lastStatus;
                        if (i < 0) {
                            BottomSheetController bottomSheetController = this.bottomSheetController;
                            i = bottomSheetController == null ? 0 : bottomSheetController.b();
                        }
                        this.lastStatus = i;
                        this.component.setStatus(i);
                    }
                    int currentProgress = this.progress;
                    if (currentProgress >= 0) {
                        this.component.setProgress(currentProgress);
                    }
                }
            }
        }
        SidePanelView sidePanelView = this.sidePanelView;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat.setDuration(150L);
        AlphaUpdateListener alphaUpdateListener = new AlphaUpdateListener((byte) 0);
        alphaUpdateListener.animated = this;
        alphaUpdateListener.target = sidePanelView;
        ofFloat.addUpdateListener(alphaUpdateListener);
        FadeEndAction fadeEndAction = new FadeEndAction((byte) 1);
        fadeEndAction.host = this;
        fadeEndAction.target = sidePanelView;
        ofFloat.addListener(AnimatorListeners.wrap(fadeEndAction));
        this.animatorHolder.startAnimation(ofFloat);
        this.componentShown = true;
        PageView pageView2 = this.component;
        if (pageView2 != null) {
            pageView2.setEnabled(true);
        }
        View view2 = this.componentView;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
            // Made visible but fully transparent, so it starts out unseen while the panel fades
            // out.
            this.componentView.setAlpha(0.0f);
        }
        ToolbarAnimator toolbarAnimator = new ToolbarAnimator();
        toolbarAnimator.host = this;
        return toolbarAnimator;
    }

    /**
     * Disables the component, cancels the pending task, ends the running animation, removes every
     * child view and clears the panel and the shown and suppressed flags. With reattachComponent
     * true the existing component view is put back at index 0, hidden at alpha 1, so it can be
     * shown again without being recreated.
     */
    public final void reset(boolean reattachComponent) {
        FrameLayout frameLayout = this.container;
        PageView pageView = this.component;
        if (pageView != null) {
            pageView.setEnabled(false);
        }
        OneShotRunnable oneShotRunnable = this.pendingTask;
        if (oneShotRunnable != null) {
            if (oneShotRunnable.pending != null) {
                oneShotRunnable.source = null;
                oneShotRunnable.action = null;
                oneShotRunnable.pending = null;
            }
            this.pendingTask = null;
        }
        // Ends any fade that is still running before the views it targets are detached.
        this.animatorHolder.endAnimation();
        frameLayout.removeAllViews();
        View view = this.componentView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
            this.componentView.setAlpha(1.0f);
            if (reattachComponent) {
                frameLayout.addView(this.componentView, 0);
            }
        }
        this.sidePanelView = null;
        this.componentShown = false;
        this.resizeSuppressed = false;
    }

    /**
     * Installs the bottom inset callback and, in bottom-sheet mode without a side sheet, reports
     * the controller's current inset at once, or 0 with no controller. In that case the callback
     * is cast to IntegerResultCallback, so a non-null callback of any other type throws
     * ClassCastException.
     */
    public final void setInsetCallback(Callback callback) {
        this.insetCallback = callback;
        this.lastCallbackInset = -1;
        if (callback == null || !CoBrowseConfig.isBottomSheetMode() || this.isSideSheet) {
            return;
        }
        BottomSheetController bottomSheetController = this.bottomSheetController;
        int b = bottomSheetController == null ? 0 : bottomSheetController.b();
        this.lastCallbackInset = b;
        ((IntegerResultCallback) callback).owner.onBottomInsetChanged(b);
    }

    /**
     * Installs a new side panel and web contents: the old content is cleared first, the panel is
     * added at full size above any reattached component view, and the size is then recomputed.
     */
    public final void setContent(SidePanelView sidePanelView, WebContents webContents) {
        reset(true);
        updateInsets(false);
        // After reset the current panel is null, so any non-null panel passes this check and is
        // added.
        if (sidePanelView != null && this.sidePanelView != sidePanelView) {
            FrameLayout frameLayout = this.container;
            frameLayout.addView(sidePanelView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP));
        }
        // Setting bottom to -1 makes the next updateInsets see a changed bottom and push the rect,
        // unless the computed bottom is also -1.
        this.insetRect.set(0, 0, 0, -1);
        this.webContents = webContents;
        this.sidePanelView = sidePanelView;
        updateSize(false);
    }

    /** Resizes the web contents to the container size; returns whether the size differed. */
    public final boolean updateSize(boolean force) {
        boolean sideSheet = this.isSideSheet;
        FrameLayout frameLayout = this.container;
        WindowAndroid windowAndroid = this.windowAndroid;
        Context context = this.context;
        boolean resized = false;
        // Nothing is resized while resizing is suppressed, without a window, or when
        // windowAndroid.u() returns 5 or 6.
        if (!this.resizeSuppressed) {
            FeatureFlag featureFlag = CoBrowseConfig.flag;
            if (windowAndroid != null) {
                int u = windowAndroid.u();
                if (u != 5 && u != 6) {
                    int measuredWidth = frameLayout.getMeasuredWidth();
                    int measuredHeight = frameLayout.getMeasuredHeight();
                    boolean sizeChanged = true;
                    if (sideSheet) {
                        // In side-sheet mode an unmeasured container falls back to 412 dp for its
                        // width and to the window decor view's height for its height.
                        if (measuredWidth == 0) {
                            measuredWidth = DimensionUtils.dpToPx(context, 412.0f);
                        }
                        if (measuredHeight == 0) {
                            Window window = windowAndroid.H();
                            measuredHeight = window == null ? 0 : window.getDecorView().getHeight();
                        } else {
                            SidePanelView sidePanelView = this.sidePanelView;
                            boolean hasFocus;
                            if (sidePanelView != null) {
                                hasFocus = sidePanelView.hasFocus();
                            } else {
                                WebContents webContents = this.webContents;
                                if (webContents != null && webContents.q2() != null) {
                                    View view = this.webContents.q2().b;
                                    hasFocus = view != null && view.hasFocus();
                                } else {
                                    hasFocus = false;
                                }
                            }
                            // When neither the side panel nor the web contents' view has focus,
                            // the inset provider's height is added unless the provider is both
                            // active and suppressed; e.g. 1800 px measured plus a 120 px inset
                            // gives 1920 px.
                            if (!hasFocus) {
                                InsetProvider insetProvider = this.insetProvider;
                                measuredHeight += insetProvider != null && (!insetProvider.active || !insetProvider.suppressed) ? ((Integer) insetProvider.heightSupplier.value).intValue() : 0;
                            }
                        }
                    }
                    // The side panel is kept at the window decor view's size, and its layout
                    // params are reassigned only when a dimension differs.
                    if (this.sidePanelView != null) {
                        Window window2 = windowAndroid.H();
                        int height = window2 == null ? 0 : window2.getDecorView().getHeight();
                        Window window3 = windowAndroid.H();
                        int width = window3 == null ? 0 : window3.getDecorView().getWidth();
                        SidePanelView sidePanelView2 = this.sidePanelView;
                        ViewGroup.LayoutParams layoutParams = sidePanelView2.getLayoutParams();
                        if (layoutParams != null && (layoutParams.height != height || layoutParams.width != width)) {
                            layoutParams.height = height;
                            layoutParams.width = width;
                            SidePanelView sidePanelView3 = this.sidePanelView;
                            sidePanelView3.setLayoutParams(layoutParams);
                        }
                    }
                    // Insets are refreshed before the size comparison, with the same force flag.
                    updateInsets(force);
                    WebContents webContents2 = this.webContents;
                    // Outside side-sheet mode, a zero measured width or height skips the resize.
                    if (webContents2 != null && !webContents2.isDestroyed() && (sideSheet || (measuredWidth != 0 && measuredHeight != 0))) {
                        int c = DimensionUtils.dpToPx(context, this.webContents.b());
                        int b2 = DimensionUtils.dpToPxForMetrics(this.webContents.c(), context.getResources().getDisplayMetrics());
                        // The measured width and height are compared with webContents.b() and c()
                        // converted to pixels, and a difference of up to 2 px in both counts as
                        // unchanged; e.g. 1080 against 1082 is unchanged, but 1085 is a change.
                        if (Math.abs(measuredWidth - c) <= 2 && Math.abs(measuredHeight - b2) <= 2) {
                            sizeChanged = false;
                        }
                        // A forced call resends the size even when it is unchanged, yet the method
                        // then still returns false.
                        if (force || sizeChanged) {
                            SidePanelView sidePanelView4 = this.sidePanelView;
                            // With a side panel, the size goes to native code through the panel's
                            // native handle when it has one; otherwise it goes directly to the web
                            // contents.
                            if (sidePanelView4 != null) {
                                JniUniquePtr nativeHandle = sidePanelView4.nativeHandle;
                                if (nativeHandle != null) {
                                    N.VIIJ(11, measuredWidth, measuredHeight, JniPointers.getAddress(nativeHandle));
                                }
                            } else {
                                this.webContents.o(measuredWidth, measuredHeight);
                            }
                            resized = sizeChanged;
                        }
                    }
                }
            }
        }
        return resized;
    }

    /**
     * Works only in bottom-sheet mode without a side sheet. It reads the controller's inset (0
     * without a controller) and sends it to the component and the inset callback when it changed
     * or force is set. It then gives the web contents an inset rect whose top is topInset and
     * whose bottom is that inset, each divided by windowAndroid.Y.h and rounded up.
     */
    public final void updateInsets(boolean force) {
        Rect rect = this.insetRect;
        if (CoBrowseConfig.isBottomSheetMode() && !this.isSideSheet) {
            BottomSheetController bottomSheetController = this.bottomSheetController;
            int b = bottomSheetController == null ? 0 : bottomSheetController.b();
            PageView pageView = this.component;
            if (pageView != null && (force || this.lastStatus != b)) {
                this.lastStatus = b;
                pageView.setStatus(b);
            }
            Callback callback = this.insetCallback;
            if (callback != null && (force || this.lastCallbackInset != b)) {
                this.lastCallbackInset = b;
                ((IntegerResultCallback) callback).owner.onBottomInsetChanged(b);
            }
            WebContents webContents = this.webContents;
            if (webContents != null && !webContents.isDestroyed()) {
                float f = this.windowAndroid.Y.h;
                // e.g. an inset of 300 with a factor of 2.625 gives ceil(114.29) = 115.
                int bottom = (int) Math.ceil(b / f);
                // Only a changed bottom or force triggers the push, so a changed topInset alone is
                // not sent.
                if (force || rect.bottom != bottom) {
                    rect.set(0, (int) Math.ceil(this.topInset / f), 0, bottom);
                    this.webContents.D0(rect);
                }
            }
        }
    }
}
