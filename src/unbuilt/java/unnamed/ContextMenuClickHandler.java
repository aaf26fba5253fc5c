/*
 * Handles a context-menu selection. It reads the item id from the property model, calls the
 * matching ContextMenuCallbacks action and logs an event named by the host's histogram prefix plus
 * an action suffix. Both fields must be set before bind runs. Ids with no case, such as 9 or
 * anything above 18, neither act nor log. Each handled case calls the callback before logging, so
 * an exception from the callback means no event is logged.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.ui.base.Clipboard;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

public final class ContextMenuClickHandler implements ModelViewBinder {
    public ContextMenuHost itemInfo;
    public ContextMenuCallbacks menuCallbacks;

    @Override
    public final void bind(View view, PropertyModel model) {
        ContextMenuHost itemInfoHolder = this.itemInfo;
        ContextMenuCallbacks menuCallbacks = this.menuCallbacks;
        // The id comes only from the model's FIXED32_TYPE key; the view argument is not used.
        int itemId = model.e(ContextMenuItemKeys.FIXED32_TYPE);
        String prefix = itemInfoHolder.histogramPrefix;
        switch (itemId) {
            case 1:
                menuCallbacks.openWithDisposition(4);
                EventLogger.logEvent(prefix.concat(".ContextMenu.OpenItemInNewTab"));
                break;
            case 2:
                menuCallbacks.openInNewTabInGroup();
                EventLogger.logEvent(prefix.concat(".ContextMenu.OpenItemInNewTabInGroup"));
                break;
            // Ids 3 and 4 both open with disposition 8 and differ only in the event they log. Ids
            // 5 and 6 do the same with disposition 6.
            case 3:
                menuCallbacks.openWithDisposition(8);
                EventLogger.logEvent(prefix.concat(".ContextMenu.OpenItemInIncognitoTab"));
                break;
            case 4:
                menuCallbacks.openWithDisposition(8);
                EventLogger.logEvent(prefix.concat(".ContextMenu.OpenItemInIncognitoWindow"));
                break;
            case 5:
                menuCallbacks.openWithDisposition(6);
                EventLogger.logEvent(prefix.concat(".ContextMenu.OpenItemInNewWindow"));
                break;
            case 6:
                menuCallbacks.openWithDisposition(6);
                EventLogger.logEvent(prefix.concat(".ContextMenu.OpenItemInOtherWindow"));
                break;
            case 7:
                menuCallbacks.openAll();
                EventLogger.logEvent(prefix.concat(".ContextMenu.OpenAllItems"));
                break;
            case 8:
                // When ProfileManager.b is set and N.ZO(12, ...) returns true for
                // ProfileManager.b(), no opening happens and a toast may be shown instead.
                // Otherwise the item opens with disposition 7. The download event is logged on
                // both paths.
                if (ProfileManager.b && N.ZO(12, ProfileManager.b())) {
                    View fallbackView = itemInfoHolder.anchorView;
                    // The toast needs a context, so it is skipped silently when there is no anchor
                    // view.
                    if (fallbackView != null) {
                        CustomToast.makeTextFromResource(fallbackView.getContext(), 2132019332, 0).show();
                    }
                } else {
                    menuCallbacks.openWithDisposition(7);
                }
                EventLogger.logEvent(prefix.concat(".ContextMenu.DownloadItem"));
                break;
            case 10:
                menuCallbacks.removeItem();
                EventLogger.logEvent(prefix.concat(".ContextMenu.RemoveItem"));
                break;
            case 11:
                menuCallbacks.removeAll();
                EventLogger.logEvent(prefix.concat(".ContextMenu.RemoveAllItems"));
                break;
            case 12:
                menuCallbacks.pinItem();
                EventLogger.logEvent(prefix.concat(".ContextMenu.PinItem"));
                break;
            case 13:
                menuCallbacks.editItem();
                EventLogger.logEvent(prefix.concat(".ContextMenu.EditItem"));
                break;
            case 14:
                menuCallbacks.unpinItem();
                EventLogger.logEvent(prefix.concat(".ContextMenu.UnpinItem"));
                break;
            case 15:
                menuCallbacks.moveUp();
                EventLogger.logEvent(prefix.concat(".ContextMenu.MoveItemUp"));
                break;
            case 16:
                menuCallbacks.moveDown();
                EventLogger.logEvent(prefix.concat(".ContextMenu.MoveItemDown"));
                break;
            case 17:
                menuCallbacks.hideAll();
                EventLogger.logEvent(prefix.concat(".ContextMenu.HideAllItems"));
                break;
            case 18:
                GURL url = menuCallbacks.getUrl();
                // The URL reaches the clipboard only when GURL.m returns false for it. The copy
                // event is logged either way.
                if (!GURL.m(url)) {
                    Clipboard.getInstance().b(url);
                }
                EventLogger.logEvent(prefix.concat(".ContextMenu.CopyLinkAddress"));
                break;
        }
    }
}
