/*
 * Handles drags of a tab, a tab group or several tabs from another window that are dropped onto a
 * view. On drag start it accepts only tab drags while a drag is active, and it remembers the
 * current tab when that tab's page is a NavigationButtonController. On drop it reads the source
 * drag state, checks that the drag came from a different window, and moves the content into this
 * window through TabCreatorManager while recording metrics. On drag end it finishes the drag on
 * the remembered page and on the current page.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.view.DragEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.dragdrop.DropDataAndroid;

public final class TabDragListener implements View.OnDragListener {
    public BookmarkLogger tabGroupSupplier;
    public NullableValueSource tabModelSelector;
    public Context context;
    public TabModelOrchestrator tabModelHolder;
    public Tab draggedTab;

    /**
     * Returns true only when both arguments are present and the source window differs from this
     * listener's window. Otherwise it records result code 5 for missing state or data, or 4 for a
     * drop from the same window, and returns false.
     */
    public final boolean isDropFromOtherWindow(DragDropState dropState, Object dropData, boolean isTabGroup, boolean isMultiTab) {
        if (dropState == null || dropData == null) {
            DragDropMetrics.recordDragFromStripResult(5, isTabGroup, isMultiTab);
            return false;
        } else if (dropState.sourceId != this.tabModelSelector.getWindowId()) {
            return true;
        } else {
            DragDropMetrics.recordDragFromStripResult(4, isTabGroup, isMultiTab);
            return false;
        }
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        BookmarkLogger groupSupplier = this.tabGroupSupplier;
        NullableValueSource tabModelSelector2 = this.tabModelSelector;
        Context context2 = this.context;
        TabModelOrchestrator tabModelHolder2 = this.tabModelHolder;
        ClipDescription description = dragEvent.getClipDescription();
        switch (dragEvent.getAction()) {
            // DragEvent.ACTION_DRAG_STARTED
            case DragEvent.ACTION_DRAG_STARTED:
                // Under Android's drag contract, returning true here registers interest in the
                // rest of this drag; false declines it.
                if (MimeTypeUtil.hasTabMimeType(description) && DragDropState.isDragActive()) {
                    Tab currentTab = tabModelHolder2.getCurrentTab();
                    // The tab is kept so that drag end can finish the drag on this page even if
                    // the current tab changes in between.
                    if (currentTab != null && (currentTab.y() instanceof NavigationButtonController)) {
                        this.draggedTab = currentTab;
                    }
                    return true;
                }
                return false;
            // DragEvent.ACTION_DROP
            case DragEvent.ACTION_DROP:
                // Stays false unless one of the three branches moves something. It is both the
                // trigger for marking the drag handled and the return value.
                boolean dropped = false;
                if (description != null) {
                    boolean hasMimeType = description.hasMimeType("chrome/tab-group");
                    boolean hasMimeType2 = description.hasMimeType("chrome/multi-tab");
                    // The drop is refused, recording result code 3, when groupSupplier yields null
                    // or its object reports hasState(2).
                    if (groupSupplier.get() != null
                            && !((SheetManager) ((SceneOverlayListener) groupSupplier.get())).hasState(2)) {
                        // The group MIME type is checked before the multi-tab type, so a
                        // description that carries both is handled as a group.
                        if (hasMimeType) {
                            DragDropState groupState = DragDropState.sourceIdOf(dragEvent);
                            ReparentRequest request = TabDropUtils.getTabGroup(groupState);
                            if (isDropFromOtherWindow(groupState, request, true, false)) {
                                boolean incognito = request.isIncognito;
                                // When incognito tabs open as separate windows, the moved content
                                // must match the incognito mode of this window's current tab, and
                                // a missing current tab refuses the drop; otherwise any mode is
                                // accepted.
                                if (!IncognitoUtils.shouldOpenIncognitoAsWindow() || (tabModelHolder2.getCurrentTab() != null && incognito == tabModelHolder2.getCurrentTab().e())) {
                                    TabCreatorManager.getInstance().moveTabGroupToWindow(tabModelSelector2.getWindowId(), TabDropUtils.getInsertIndex(context2, incognito, tabModelHolder2), request, true);
                                    DragDropMetrics.recordDragType(1, true, false);
                                    dropped = true;
                                }
                            }
                        } else if (hasMimeType2) {
                            DragDropState tabsState = DragDropState.sourceIdOf(dragEvent);
                            List<Tab> tabs = TabDropUtils.getTabs(tabsState);
                            if (isDropFromOtherWindow(tabsState, tabs, false, true)) {
                                // The first tab's incognito mode stands for the whole list.
                                boolean incognito = ((Tab) tabs.get(0)).e();
                                if (!IncognitoUtils.shouldOpenIncognitoAsWindow() || (tabModelHolder2.getCurrentTab() != null && incognito == tabModelHolder2.getCurrentTab().e())) {
                                    TabCreatorManager.getInstance().moveTabsToWindow(tabModelSelector2.getWindowId(), tabs, TabDropUtils.getInsertIndex(context2, incognito, tabModelHolder2), -1, true);
                                    DragDropMetrics.recordDragType(1, false, true);
                                    dropped = true;
                                }
                            }
                        } else {
                            DragDropState tabState = DragDropState.sourceIdOf(dragEvent);
                            Tab tab = TabDropUtils.getTab(tabState);
                            if (isDropFromOtherWindow(tabState, tab, false, false)) {
                                boolean incognito = tab.e();
                                if (!IncognitoUtils.shouldOpenIncognitoAsWindow() || (tabModelHolder2.getCurrentTab() != null && incognito == tabModelHolder2.getCurrentTab().e())) {
                                    DropDataAndroid dropData = tabState.dropData;
                                    // A tab dragged out of a tab group also logs a user action
                                    // before it moves.
                                    if (dropData instanceof TabDropData ? ((TabDropData) dropData).fromTabGroup : false) {
                                        EventLogger.logEvent("MobileToolbarReorderTab.TabRemovedFromGroup");
                                    }
                                    TabCreatorManager.getInstance().moveTabsToWindow(tabModelSelector2.getWindowId(), Collections.singletonList(tab), TabDropUtils.getInsertIndex(context2, incognito, tabModelHolder2), -1, true);
                                    DragDropMetrics.recordDragType(1, false, false);
                                    dropped = true;
                                }
                            }
                        }
                        // The shared active drag state is marked handled only after a successful
                        // move.
                        if (dropped) {
                            DragDropState.activeState.handled = true;
                        }
                    } else {
                        // The two MIME flags become the group and multi-tab dimensions of the
                        // metric.
                        DragDropMetrics.recordDragFromStripResult(3, hasMimeType, hasMimeType2);
                    }
                }
                return dropped;
            // DragEvent.ACTION_DRAG_ENDED
            case DragEvent.ACTION_DRAG_ENDED:
                // If the remembered tab and the current tab share a page, finishDrag(true) runs
                // twice on the same handler.
                if (this.draggedTab != null) {
                    TabPage page = this.draggedTab.y();
                    if (page instanceof NavigationButtonController) {
                        PageDragHandler dragHandler = ((NavigationButtonController) page).mediator.dragHandler;
                        if (dragHandler != null) {
                            dragHandler.finishDrag(true);
                        }
                    }
                }
                // Cleared before the current-tab lookup so that the next drag starts with no
                // remembered tab.
                this.draggedTab = null;
                Tab currentTab2 = tabModelHolder2.getCurrentTab();
                TabPage currentPage;
                NavigationButtonController navigationButtonController = (currentTab2 == null || !((currentPage = currentTab2.y()) instanceof NavigationButtonController)) ? null : (NavigationButtonController) currentPage;
                if (navigationButtonController == null) {
                    return false;
                }
                PageDragHandler dragHandler2 = navigationButtonController.mediator.dragHandler;
                if (dragHandler2 == null) {
                    return false;
                }
                dragHandler2.finishDrag(true);
                // Drag end returns false whichever handlers were finished.
                return false;
            default:
                return false;
        }
    }
}
