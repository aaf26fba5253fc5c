/*
 * Exposes a bottom sheet, reached through coordinator.getSheet(), through the LaunchSource
 * interface. Most queries and setters read the coordinator's current sheet on each call, while the
 * sheet field holds the one captured by setSheetListener. setSheetListener detaches the previously
 * captured sheet and resets the coordinator's progress before capturing the new one.
 * computeVisibleBounds, setBrowserControlsOffset and setSheetOffset dereference getSheet() without
 * a null check, and dispatchTouchEvent uses the captured sheet, so all four expect a sheet to be
 * present.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.base.Callback;

public abstract class BottomSheetContentAdapter implements LaunchSource {
    /**
     * The bottom sheet this adapter operates on, or {@code null} if there is none
     * (see {@link #hasSheet()}).
     */
    public NavigationButtonController sheet;

    /** The bottom sheet coordinator. */
    public HostFragment coordinator;

    @Override
    public final boolean hasVisibleSheet() {
        NavigationButtonController sheet = this.coordinator.getSheet();
        // A sheet counts as visible only once its root view has a positive height; a zero-height
        // root reads as hidden.
        return sheet != null && sheet.content.rootView.getHeight() > 0;
    }

    @Override
    public final boolean isSheetOpen() {
        return this.sheet != null
                && this.sheet.expansion.isExpanded()
                && !this.isAtFullHeight();
    }

    /**
     * @return The content view of the current sheet, or <code>null</code> if there is no sheet.
     */
    @Override
    public final View getContentView() {
        NavigationButtonController sheet = this.coordinator.getSheet();
        return sheet != null ? sheet.content.contentView.getView() : null;
    }

    /**
     * Sets the height ratio of the current sheet.
     *
     * @param ratio The new height ratio.
     */
    @Override
    public final void setSheetHeightRatio(float ratio) {
        NavigationButtonController sheet = this.coordinator.getSheet();
        if (sheet != null) {
            SheetContent sheetContent = sheet.content;
            // The ratio is stored before updateHeight so the recomputed height uses it; with no
            // current sheet the call does nothing.
            sheetContent.heightRatio = ratio;
            sheetContent.updateHeight();
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motion) {
        // Uses the captured sheet, not the coordinator's current one, so setSheetListener must
        // already have captured a non-null sheet.
        return this.sheet.views.container.dispatchTouchEvent(motion);
    }

    @Override
    public final void computeVisibleBounds(Rect bounds, Point offset) {
        NavigationButtonController sheet = this.coordinator.getSheet();
        SheetContent sheetContent = sheet.content;
        FrameLayout sheetContainer = sheet.views.container;

        SheetContentView content = sheetContent.contentView;
        // The bounds and offset are left untouched when the content view or its viewport is
        // missing.
        if (content != null) {
            Viewport viewport = sheetContent.viewport;
            if (viewport != null) {
                content.computeBounds(bounds, offset, sheetContainer, viewport, sheetContent.state);
            }
        }
    }

    @Override
    public final boolean isShowingContent() {
        return this.coordinator.isShowing();
    }

    @Override
    public final void setBrowserControlsOffset(float offset) {
        SheetContent sheetContent = this.coordinator.getSheet().content;
        // While suppressUpdates is set, offset changes are ignored; otherwise the offset goes to
        // the tint updater's model under SheetProperties.OFFSET, when there is an updater.
        if (!sheetContent.suppressUpdates) {
            LogoTintUpdater model = sheetContent.tintUpdater;
            if (model != null) {
                model.model.set(SheetProperties.OFFSET, offset);
            }
        }
    }

    @Override
    public final boolean hasSheet() {
        return this.sheet != null;
    }

    @Override
    public void setSheetListener(Callback transitioning) {
        NavigationButtonController sheet = this.coordinator.getSheet();

        // The old sheet's listener is cleared and progress reset to 0 while this.sheet still
        // refers to the old sheet, before it is replaced.
        if (this.sheet != null) {
            this.sheet.content.listener = null;
            this.coordinator.progress.set(0.0f);
        }

        this.sheet = sheet;

        // A listener is attached only when the new sheet is expanded at this moment; it gets this
        // adapter and the callback before being set, and notifyListener runs only once it is in
        // place.
        if (this.sheet != null && isSheetExpandable()) {
            SheetTransitionListener listener = new SheetTransitionListener();
            listener.adapter = this;
            listener.callback = transitioning;
            this.sheet.content.listener = listener;
            this.sheet.content.notifyListener();
        }
    }

    @Override
    public final int getSheetState() {
        NavigationButtonController sheet = this.coordinator.getSheet();
        // State 0 is returned when there is no current sheet.
        return sheet != null ? sheet.content.state : 0;
    }

    @Override
    public final boolean isTransitionRunning() {
        return this.coordinator.isTransitioning();
    }

    @Override
    public final boolean isAtFullHeight() {
        NavigationButtonController sheet = this.coordinator.getSheet();
        return sheet != null && sheet.expansion.isExpanded();
    }

    /**
     * Reads the captured sheet, so this.sheet must be non-null; setSheetListener checks that
     * before calling it.
     */
    public boolean isSheetExpandable() {
        return this.sheet.expansion.isExpanded();
    }

    @Override
    public final void setSheetOffset(float amount) {
        SheetContent sheet = this.coordinator.getSheet().content;
        if (!sheet.suppressUpdates) {
            SheetContentView content = sheet.contentView;
            if (content != null) {
                content.setOffset(amount);
            }
        }
    }
}
