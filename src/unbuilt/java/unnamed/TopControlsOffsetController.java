/*
 * Keeps a cached sheet height and suppressed flag in step with a sheet. Both are recomputed on
 * every animation update, animation end, size change and offset change, and the content layout is
 * asked for a layer update only when either one changes. The same cache backs count and getSize.
 * findOptionalId reports the showing sheet's height, and setLimit pushes a clamped offset and the
 * toolbar offset into the sheet.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TopControlsOffsetController implements AnimationCallbacks, OptionalIdSource {
    public int lastState;
    public boolean lastSuppressed;
    public SelectionPopupManager tabModel;

    @Override
    public final void onAnimationUpdate(BottomSheetContent animator) {
        updateLayerState();
    }

    @Override
    public final void onSizeChanged(int newSize, int unused) {
        updateLayerState();
    }

    @Override
    public final Integer findOptionalId() {
        SelectionPopupManager tab = tabModel;
        TipsDelegate mSheetManager = tab.mSheetManager;
        return SheetHelper.isSheetShowing(mSheetManager, tab.mVisible) ? mSheetManager.getHeight() : null;
    }

    public final void updateLayerState() {
        int targetState;
        boolean shouldUpdate;
        // The target is the panel height only when the model is visible, and the sheet has items,
        // is not fullscreen and is showing; otherwise it is 0, and it is also 0 when there is no
        // panel.
        if (tabModel.mVisible && tabModel.mSheetManager.getItemCount() != 0 && !tabModel.mSheetManager.isFullscreen()) {
            if (SheetHelper.isSheetShowing(tabModel.mSheetManager, tabModel.mVisible)) {
                PanelController6 mPanel = tabModel.mSheetManager.panel;
                targetState = mPanel != null ? mPanel.getPanelHeight() : 0;
            } else {
                targetState = 0;
            }
        } else {
            targetState = 0;
        }

        // Suppressed when the sheet is empty. When it is fullscreen the flag stays on once set,
        // and otherwise turns on only if the toolbar has positive height and a negative top
        // offset.
        boolean isSuppressed;
        if (tabModel.mSheetManager.getItemCount() != 0) {
            if (tabModel.mSheetManager.isFullscreen()) {
                if (!lastSuppressed) {
                    ActivityHost ah = tabModel.mToolbarDelegate;
                    if (ah.height > 0 && ah.getTopOffset() < 0) {
                        isSuppressed = true;
                    } else {
                        isSuppressed = false;
                    }
                } else {
                    isSuppressed = true;
                }
            } else {
                isSuppressed = false;
            }
        } else {
            isSuppressed = true;
        }

        int expected = lastState;
        if (targetState != expected || isSuppressed != lastSuppressed) {
            // When only the suppressed flag turns on while the toolbar is partly off screen, the
            // update flag is true only for a non-null, user-interactable tab that is not a native
            // page; every other change requests with false.
            if (!lastSuppressed && isSuppressed && targetState == expected) {
                ActivityHost ah = tabModel.mToolbarDelegate;
                if (ah.height > 0 && ah.getTopOffset() < 0) {
                    Tab tab = tabModel.mCurrentTabSupplier.get();
                    shouldUpdate = tab != null && tab.isUserInteractable() && !tab.isNativePage();
                    lastState = targetState;
                    lastSuppressed = isSuppressed;
                    tabModel.mContentLayout.requestLayerUpdate(shouldUpdate);
                    return;
                }
            }

            shouldUpdate = false;
            lastState = targetState;
            lastSuppressed = isSuppressed;
            tabModel.mContentLayout.requestLayerUpdate(shouldUpdate);
        }

    }

    @Override
    public final int count() {
        return lastState;
    }

    @Override
    public final int getLimit() {
        return 1;
    }

    @Override
    public final int getType() {
        return 6;
    }

    @Override
    public final void setLimit(int limit) {
        // Negative limits become positive offsets and nonnegative ones become 0: setLimit(-40)
        // sets offset 40 and setLimit(25) sets 0. The sheet lays out again only when the offset
        // actually changes.
        int newOffset = Math.max(-limit, 0);
        TipsDelegate sheet = tabModel.mSheetManager;

        if (sheet.offset != newOffset) {
            sheet.offset = newOffset;
            sheet.updateLayout();
        }

        ActivityHost ah = tabModel.mToolbarDelegate;
        int offset = ah.getOffset();

        sheet.setTopOffset(offset);

    }

    @Override
    public final void onOffsetChanged(int controllerId, int value) {
        updateLayerState();
    }

    @Override
    public final int getSize() {
        return this.lastSuppressed ? 1 : 0;
    }

    @Override
    public final void onAnimationEnd() {
        updateLayerState();
    }
}
