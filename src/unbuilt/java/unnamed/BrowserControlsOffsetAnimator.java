/*
 * Computes the offset, offset tags, slide bounds, visibility, showing flag and colors of a browser
 * controls view, and writes each into one shared PropertyModel. Each update method recomputes its
 * property from the host and card state when it is called. getMode reads the host's position, and
 * modes 0 and 1 change how the offset, the tags and the hiding work. updateOffset works out a raw
 * offset and passes it to setOffset, which can replace it. updateInsets uses a TimeAnimator and
 * slideProgress to divide a reused SlideBounds between its start and end rectangles.
 */
package unnamed;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Rect;

import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.cc.input.BrowserControlsOffsetTags;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.modelutil.PropertyModel;

public final class BrowserControlsOffsetAnimator implements TabListener {
    public SheetManager sheetManager;
    public ActivityHost activityHost;
    public CardObserver visibilityCard;
    public Context context;
    public TabObservationHandle tabObservationHandle;
    public CardObserver positionCard;
    public Supplier countSupplier;
    public PropertyModel propertyModel;
    public CardObserver tabCard;
    public FlowSource2 flowSource;
    public boolean isSheetOpen;
    public boolean isPeeking;
    public boolean isReady;
    public StripModel stripModel;
    public boolean isLocked;
    public FlagsUpdater flagsUpdater;
    public Callback showCallback;
    public TimeAnimator slideAnimator;
    public float velocity;
    public boolean isStripActive;
    public boolean isCollapsed;
    public TabDelegateListener tabDelegateListener;
    public Callback hideCallback;
    public Callback updateCallback;
    public float slideProgress;
    public float offsetBase;
    public Callback boundsCallback;
    public boolean isShowing;
    public ThemeHelper themeHelper;

    @Override
    public final void onTabSelected(int value, boolean flag) {
        // Both arguments are ignored, and the tab comes from tabCard. A null tab leaves the colors
        // as they were.
        Tab tab = (Tab)this.tabCard.value;
        if (tab != null) {
            this.updateTab(tab);
        }
    }

    public final void setOffset(float offset) {
        float value = offset;
        // In any mode other than 0, or when the sheet is open, the given offset goes through
        // unchanged.
        if (this.getMode() == 0 && !this.isSheetOpen) {
            // Moves the controls out of view.
            value = -10001.0F;
        }

        this.propertyModel.n(ControlsViewProperties.OFFSET, value);
    }

    public final int adjustForTopControls(int offset) {
        ActivityHost host = this.activityHost;
        if (this.getMode() != 1) {
            Supplier supplier = this.countSupplier;
            int count;
            if (supplier != null) {
                count = (Integer)supplier.get();
            } else {
                count = 0;
            }

            // The count is subtracted only when the host is at its resting offset once its
            // adjustment is removed. For example, currentOffset 120, adjustment 20, restingOffset
            // 100 and count 8 turn 50 into 42. Mode 1 never adjusts, and a null supplier counts as
            // 0.
            if (count != 0 && host.currentOffset - host.getOffsetAdjustment() == host.restingOffset) {
                offset -= count;
            }
        }

        return offset;
    }

    public final int getMode() {
        return this.activityHost.position;
    }

    public final void updateOffset() {
        ActivityHost host = this.activityHost;
        int offset = host.currentOffset;
        if (this.getMode() == 1) {
            // The int plus float sum is cut to an int before the height is subtracted. For
            // example, 300 + 12.5 gives 312, and 312 − 56 gives 256.
            offset = (int)(((Integer)this.positionCard.value).intValue() + this.offsetBase) - host.getControlsHeight();
        } else {
            int minOffset = host.minOffset;
            int height = host.getControlsHeight();
            // Only offsets inside [minOffset, minOffset + height] move up by the height. With
            // minOffset 0 and height 56, 40 becomes −16 and 80 stays 80.
            offset = offset < minOffset || offset > minOffset + height ? offset : offset - height;
            offset = this.adjustForTopControls(offset);
        }

        this.setOffset((float)offset);
    }

    public final void setTabOffsets(StripModel stripModel) {
        PropertyModel model = this.propertyModel;
        // The strip model is stored even when the tags are cleared below.
        this.stripModel = stripModel;
        ObjectPropertyKey key = ControlsViewProperties.OFFSET_TAGS;
        // An active strip in mode 1, or a missing strip model, clears the tags. Otherwise mode 0
        // uses tags.a and mode 1 uses tags.c, and any other mode leaves the key untouched.
        if (this.isStripActive && this.getMode() == 1) {
            model.s(key, null);
        } else if (stripModel == null) {
            model.s(key, null);
        } else {
            BrowserControlsOffsetTags tags = stripModel.offsetTags;
            if (this.getMode() == 0) {
                model.s(key, tags.a);
            } else if (this.getMode() == 1) {
                model.s(key, tags.c);
            }
        }

    }

    public final void updateInsets() {
        TimeAnimator animator = this.slideAnimator;
        PropertyModel model = this.propertyModel;
        FeatureFlag boundsFlag = FeatureFlags17.SLIDE_BOUNDS;
        if (boundsFlag.isEnabled() || !DeviceFormFactor.b(this.context)) {
            ObjectPropertyKey key = ControlsViewProperties.BOUNDS;
            // The bounds object is made once, with three empty Rects. After that it is reused, and
            // boundsCallback fills it in place before the same object is written back.
            if (model.h(key) == null) {
                SlideBounds created = new SlideBounds();
                created.startRect = new Rect();
                created.endRect = new Rect();
                created.fullRect = new Rect();
                model.s(key, created);
            }

            SlideBounds bounds = (SlideBounds)model.h(key);
            this.boundsCallback.onResult(bounds);
            model.s(key, (SlideBounds)model.h(key));
            if (boundsFlag.isEnabled() && !FeatureFlags17.SLIDE_ANIMATION_DISABLED.isEnabled()) {
                boolean animate = bounds.animate;
                Rect endRect = bounds.endRect;
                Rect startRect = bounds.startRect;
                // The animation starts from progress 0 only when it is not already running. A
                // false animate flag cancels it.
                if (animate && !animator.isStarted()) {
                    this.slideProgress = 0.0F;
                    animator.start();
                } else if (!bounds.animate) {
                    animator.cancel();
                }

                Rect fullRect = bounds.fullRect;
                // The split point is startRect.left plus slideProgress times the full width,
                // rounded, and the end rect keeps the old gap. For example, start 0–100, end left
                // 110, width 200 and progress 0.25 give right 50, gap 10 and end left 60.
                int right = startRect.left + Math.round(this.slideProgress * (float)fullRect.width());
                int gap = endRect.left - startRect.right;
                startRect.set(startRect.left, startRect.top, right, startRect.bottom);
                endRect.set(right + gap, endRect.top, endRect.right, endRect.bottom);
            }
        }

    }

    public final void updateVisibility() {
        PropertyModel model = this.propertyModel;
        boolean visible = false;
        BooleanPropertyKey key = ControlsViewProperties.VISIBLE;
        // The lock comes first, then the FORCE_VISIBLE flag, then the count check.
        if (this.isLocked) {
            model.o(key, false);
        } else if (FeatureFlags17.FORCE_VISIBLE.isActive()) {
            model.o(key, true);
        } else {
            // The controls are visible only when the count is 0 and it is not the case that they
            // are peeking and ready with the sheet closed.
            if (!this.isPeeking || !this.isReady || this.isSheetOpen) {
                Supplier supplier = this.countSupplier;
                if ((supplier != null ? ((Integer)((CountSupplier)supplier).get()).intValue() : 0) == 0) {
                    visible = true;
                }
            }

            model.o(key, visible);
        }

    }

    public final void updateTab(Tab tab) {
        // The derived color is resolved from the theme color, so the two properties always come
        // from the same tab.
        int color = this.themeHelper.getColor(tab);
        PropertyModel model = this.propertyModel;
        model.q(ControlsViewProperties.COLOR, color);
        int derivedColor = TabColors.resolve(this.context, tab, color);
        model.q(ControlsViewProperties.DERIVED_COLOR, derivedColor);
    }

    public final void updateAnimationState() {
        PropertyModel model = this.propertyModel;
        Tab tab = (Tab)this.tabCard.value;
        boolean hidden = (Boolean)this.visibilityCard.value;
        boolean showing = false;
        BooleanPropertyKey key = ControlsViewProperties.SHOWING;
        // Showing is forced false when the visibility card holds true, or the tab is a native page
        // for which tab.o() is true, or the tab is a trusted web activity with both TWA flags on.
        if (!hidden && (tab == null || !tab.isNativePage() || !tab.o()) && (tab == null || !tab.isTrustedWebActivity() || !FeatureFlags17.TWA_CONTROLS.isEnabled() || !this.activityHost.twaControlsFlag.isEnabled())) {
            if (this.isSheetOpen) {
                // With the sheet open, showing needs both isCollapsed and isShowing.
                model.o(key, this.isCollapsed && this.isShowing ? true : showing);
            } else {
                model.o(key, this.isShowing);
            }
        } else {
            model.o(key, false);
        }

    }
}
