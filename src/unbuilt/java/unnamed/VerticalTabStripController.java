/*
 * Controls the width and visibility of a vertical tab strip shown as a side panel, and answers the
 * panel host's queries about sizing, resizing and transitions. calculateSize turns the container
 * width and the requested width into a shown size, using the rail controller's mode, the user's
 * stored width and the minimum and maximum limits. Width callbacks update the collapsed state, and
 * a restored width saves the collapsed state and the user width to shared preferences.
 * createTransition marks the pinned tab list as in transition for an animated width change, and
 * onTransitionEnd clears that mark. setEnabled stores the flag and then asks the host to apply an
 * update request.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tasks.tab_management.vertical_tabs.VerticalPinnedTabListRecyclerView;
import org.chromium.ui.base.WindowAndroid;

public final class VerticalTabStripController
        implements SidePanelResizeListener, SideUiObserver, Attachable {
    public int defaultWidth;
    /**
     * Width in pixels from an ongoing resize. It is 0 when no resize is active, and calculateSize
     * then falls back to userWidthDp.
     */
    public int pendingWidth;
    /**
     * Width that calculateSize reports as shown in mode 2, and returns as both widths in mode 1.
     */
    public int savedWidth;
    /**
     * Last expanded width restored by the user, in dp. When it is 0 or less, the stored preference
     * is removed instead of written.
     */
    public int userWidthDp;
    public WindowAndroid window;
    public boolean enabled;
    public boolean resizing;
    public PanelController3 host;
    public FrameLayout layout;
    public VerticalTabsRailController stateHolder;
    public TabGroupMenuHelper listHolder;
    /**
     * Pixel bounds for the user width; calculateSize also caps the upper bound at the container
     * width.
     */
    public int maxWidth;
    public int minWidth;
    public CardObserver collapsedFlag;
    public CardObserver resizingFlag;

    @Override
    public final Integer getCollapsedWidth() {
        return this.layout.getResources().getDimensionPixelSize(2131235013);
    }

    @Override
    public final int getAnimationType() {
        return 0;
    }

    @Override
    public final Integer getMinimumWidth() {
        Resources resources = this.layout.getResources();
        // The minimum width is the collapsed-width dimension plus a second dimension resource.
        return Integer.valueOf(resources.getDimensionPixelSize(2131235013)
                + resources.getDimensionPixelSize(2131235014));
    }

    @Override
    public final int getStyleRes() {
        return 2132017791;
    }

    @Override
    public final View getView() {
        return this.layout;
    }

    public final boolean hasFocusWithin() {
        // True only when the list's focus view exists and currently holds focus within itself.
        View focus = this.listHolder.focusView;
        return (focus != null) && (focus.hasFocus());
    }

    @Override
    public final boolean isEnabled(Tab tab) {
        return this.enabled;
    }

    @Override
    public final int getLocation() {
        return 0;
    }

    @Override
    public final boolean isManualResizeEnabled() {
        VerticalTabsRailController controller = this.stateHolder;
        FeatureList featureList = FeatureListHolder.instance;
        // Manual resize needs three things: the feature parameter (true by default), the rail not
        // forced, and either an unrestricted mode or a computed rail mode of 0.
        return FeatureMapHolder.map.getParamAsBoolean("AndroidVerticalTabs", "manual_resize", true)
                && !controller.forcedFlag
                && (!VerticalTabsUtil.isModeRestricted() || controller.computeMode() == 0);
    }


    @Override
    public final void setWidth(int width) {
        // When the layout has no params yet, the width request is ignored.
        ViewGroup.LayoutParams layoutParams = this.layout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = width;
            this.layout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onWidthChanged(int width) {
        this.pendingWidth = width;
        // Widths below 92 dp count as collapsed. Only an actual change of state clears
        // stateApplied, which marks the rail's state as not yet applied.
        boolean collapsed = DimensionUtils.toDp(this.layout.getContext(), width) < 92;
        if (this.stateHolder.collapsed != collapsed) {
            this.stateHolder.collapsed = collapsed;
            this.stateHolder.stateApplied = false;
        }
    }

    @Override
    public final void onWidthRestored(int width) {
        // A restore ends the live resize, so the pending width is cleared before the restored
        // width is evaluated.
        this.pendingWidth = 0;
        int widthDp = DimensionUtils.toDp(this.layout.getContext(), width);
        boolean collapsed = widthDp < 92;
        if (this.stateHolder.collapsed != collapsed) {
            this.stateHolder.collapsed = collapsed;
            this.stateHolder.stateApplied = false;
        }
        // The collapsed state is always saved, but the user width is saved only when expanded, so
        // collapsing keeps the last expanded width.
        ChromeSharedPreferences.getInstance()
                .writeBoolean("Chrome.VerticalTabs.Collapsed", collapsed);
        if (!collapsed) {
            this.userWidthDp = widthDp;
            if (widthDp <= 0) {
                ChromeSharedPreferences.getInstance()
                        .removeKey("Chrome.VerticalTabs.UserResizedWidthDp");
            } else {
                ChromeSharedPreferences.getInstance()
                        .writeInt(widthDp, "Chrome.VerticalTabs.UserResizedWidthDp");
            }
        }
    }

    @Override
    public final ShowableSize calculateSize(int containerWidth, int requestedPx, boolean isTransient) {
        int currentWidth = this.savedWidth;
        View view = this.layout;
        Context context = view.getContext();
        int containerWidthDp = DimensionUtils.toDp(context, containerWidth);

        // convert Px to Dp (density-independent)
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float requested = requestedPx;
        // Requested pixels are converted to dp and clamped against the container in dp. The result
        // then drives three cases below: 1 or less sets the forced flag, 2 caps the default width,
        // and 0 yields an empty size.
        int targetWidthDp = VerticalTabsUtil.clampWidth(Math.round(requested / displayMetrics.density), containerWidthDp);

        VerticalTabsRailController controller = this.stateHolder;
        boolean isHidden = targetWidthDp <= 1;
        // The rail is notified only when the forced flag actually flips.
        if (controller.forcedFlag != isHidden) {
            controller.forcedFlag = isHidden;
            controller.notifyModeChanged();
        }

        int modeState = controller.computeMode();
        int targetWidthPx = this.defaultWidth;
        resolve: {
            // Mode 1 keeps the saved width, mode 2 keeps the default width, and other modes prefer
            // a user width when manual resize is on.
            if (modeState == 1) {
                targetWidthPx = currentWidth;
            } else if (modeState != 2) {
                FeatureList featureList = FeatureListHolder.instance;
                if (FeatureMapHolder.map.getParamAsBoolean("AndroidVerticalTabs", "manual_resize", true)) {
                    int userSelectedWidthPx = DimensionUtils.toPx(view.getContext(), this.userWidthDp);
                    int pendingWidth = this.pendingWidth;
                    // A live pending width takes priority over the stored user width. The bounds
                    // passed to RangeUtil.clamp are minWidth and min(maxWidth, containerWidth);
                    // for example, a maxWidth of 600 with a 500 px container gives an upper bound
                    // of 500.
                    int effectiveUserWidthPx = pendingWidth != 0 ? pendingWidth : userSelectedWidthPx;
                    if (effectiveUserWidthPx != 0) {
                        targetWidthPx = RangeUtil.clamp(effectiveUserWidthPx, this.minWidth,
                                Math.min(this.maxWidth, containerWidth));
                        break resolve;
                    }
                }
                if (targetWidthDp == 2) {
                    // Caps the default width at a third of the requested pixels and at the
                    // container width; for example, a request of 900 px allows at most
                    // round(297.0) = 297.
                    targetWidthPx = Math.min(targetWidthPx, Math.min(Math.round(requested * 0.33F), containerWidth));
                }
            }
        }

        // In mode 2 the shown width stays at savedWidth while the target is the default width;
        // every other mode shows the target width.
        if (modeState != 2) {
            currentWidth = targetWidthPx;
        }

        boolean isFullWidth = targetWidthDp == 0;
        // The resizing flag is true only while enabled and when the clamped dp value is 0.
        this.resizingFlag.set(this.enabled && isFullWidth);
        // Transient requests and the clamped value 0 both produce an all-zero size.
        return (!isTransient && !isFullWidth)
                ? new ShowableSize(currentWidth, targetWidthPx, 1)
                : new ShowableSize(0, 0, 0);
    }


    @Override
    public final void persistWidth(boolean isTransient) {
        // Only transient calls persist the width: it is written when positive and removed
        // otherwise.
        if (isTransient) {
            int width = this.userWidthDp;
            if (width <= 0) {
                ChromeSharedPreferences.getInstance().removeKey("Chrome.VerticalTabs.UserResizedWidthDp");
            } else {
                ChromeSharedPreferences.getInstance().writeInt(width, "Chrome.VerticalTabs.UserResizedWidthDp");
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        // The collapsed flag is set to the current enabled state on every size change.
        this.collapsedFlag.set(this.enabled);
    }

    @Override
    public final Transition createTransition(SideUiSpecs specs, UiUpdateRequest request) {
        TransitionSet result = null;
        FrameLayout _this = this.layout;
        ArrayMap panelMap = this.host.panelMap;
        // A key 0 in the host's panel map suppresses the transition. Null is also returned when
        // either width at position 0 is 0 or the two widths are equal.
        boolean hasReferenceSpec = panelMap.containsKey(0);
        if (!hasReferenceSpec) {
            int targetWidth = specs.getPosition(0);
            SideUiSpecs currentSpecs = this.host.currentSpecs;
            int currentWidth = currentSpecs.getPosition(0);
            if (currentWidth > 0 && targetWidth > 0 && currentWidth != targetWidth) {
                TabGroupMenuHelper listHolder = this.listHolder;
                VerticalPinnedTabListRecyclerView recyclerView = listHolder.recyclerView;
                // S1 is set, and setTraceName is called, only on the change from false to true;
                // onTransitionEnd reverses both when it is set.
                if (!recyclerView.S1) {
                    recyclerView.S1 = true;
                    DimensionUtils.setTraceName(recyclerView,
                            "VerticalPinnedTabListRecyclerView.setInTransition");
                }
                listHolder.controller.transitionActive = true;
                DimensionUtils.disableAnimations(_this);
                // Ordering 0 plays ChangeBounds and Fade together, targeting the layout and every
                // child view that collectChildViews gathers.
                result = new TransitionSet().setOrdering(0).addTransition(
                        new ChangeBounds()).addTransition(new Fade());
                result.addTarget(_this);
                ArrayList views = new ArrayList<>();
                DimensionUtils.collectChildViews(_this, views);
                int size = views.size();
                for (int i = 0; i < size; i++) {
                    result.addTarget((View) views.get(i));
                }
            }
        }

        return result;
    }

    @Override
    public final void onTransitionStart(SideUiSpecs specs, UiUpdateRequest updateRequest) {
        this.stateHolder.notifyModeChanged();
        TabGroupMenuHelper listHolder  = this.listHolder;
        int                targetWidth = specs.getSize(0);
        // Gives the target size at index 0 of the new specs to the list's animation state as the
        // transition begins.
        listHolder.animationState.set(targetWidth);
    }

    @Override
    public final void onTransitionEnd(SideUiSpecs specs, UiUpdateRequest updateRequest) {
        TabGroupMenuHelper listHolder  = this.listHolder;
        VerticalPinnedTabListRecyclerView recycler = listHolder.recyclerView;
        if (recycler.S1) {
            recycler.S1 = false;
            DimensionUtils.setTraceName(recycler,
                    "VerticalPinnedTabListRecyclerView.setInTransition");
        }

        listHolder.controller.transitionActive = false;
    }

    public final void setEnabled(boolean enabled, boolean waitForTransition) {
        PanelController3 host = this.host;
        this.enabled = enabled;
        if (!enabled) {
            // Disabling clears the resizing flag at once, because calculateSize sets it only while
            // enabled.
            this.resizingFlag.set(false);
        }

        // The flag is stored before the host applies this request, so isEnabled already reports
        // the new value during that call.
        UiUpdateRequest updateRequest = new UiUpdateRequest(0, waitForTransition);
        host.applyRequest(updateRequest);
        SideUiSpecs currentSpecs = host.currentSpecs;
        // When disabled and the host has no current specs, or size 0 at index 0, the collapsed
        // flag is cleared.
        if (!enabled && (currentSpecs == null || currentSpecs.getSize(0) == 0)) {
            this.collapsedFlag.set(false);
        }
    }

}
