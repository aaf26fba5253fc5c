package com.google.android.apps.chrome;

import android.util.Log;
import android.view.MenuItem;

/**
 * Records the user's actions by name, for the usage statistics.
 */
public class UmaRecordAction {
    private static final String TAG = "UmaRecordAction";

    private UmaRecordAction() {}

    public static void crashUploadAttempt() {
        record("MobileCrashUploadAttempt");
    }

    public static void menuAddToBookmarks() {
        record("MobileMenuAddToBookmarks");
    }

    public static void menuAllBookmarks() {
        record("MobileMenuAllBookmarks");
    }

    public static void menuCloseAllTabs() {
        record("MobileMenuCloseAllTabs");
    }

    public static void menuCloseTab() {
        record("MobileMenuCloseTab");
    }

    public static void menuFindInPage() {
        record("MobileMenuFindInPage");
    }

    public static void menuNewIncognitoTab() {
        record("MobileMenuNewIncognitoTab");
    }

    public static void menuNewTab() {
        record("MobileMenuNewTab");
    }

    public static void menuOpenTabs() {
        record("MobileMenuOpenTabs");
    }

    public static void menuSettings() {
        record("MobileMenuSettings");
    }

    public static void menuShare() {
        record("MobileMenuShare");
    }

    public static void menuShow() {
        record("MobileMenuShow");
    }

    public static void receivedExternalIntent() {
        record("MobileReceivedExternalIntent");
    }

    public static void recordActionBarShown() {
        record("MobileActionBarShown");
    }

    public static void shortcutAllBookmarks() {
        record("MobileShortcutAllBookmarks");
    }

    public static void shortcutFindInPage() {
        record("MobileShortcutFindInPage");
    }

    public static void shortcutNewIncognitoTab() {
        record("MobileShortcutNewIncognitoTab");
    }

    public static void shortcutNewTab() {
        record("MobileShortcutNewTab");
    }

    public static void systemBack() {
        record("SystemBack");
    }

    public static void systemBackForNavigation() {
        record("SystemBackForNavigation");
    }

    public static void tabClobbered() {
        record("MobileTabClobbered");
    }

    public static void back(boolean fromMenu) {
        record(fromMenu ? "MobileMenuBack" : "MobileToolbarBack");
    }

    public static void forward(boolean fromMenu) {
        record(fromMenu ? "MobileMenuForward" : "MobileToolbarForward");
    }

    public static void reload(boolean fromMenu) {
        record(fromMenu ? "MobileMenuReload" : "MobileToolbarReload");
    }

    public static void recordShowContextMenu(boolean isImage, boolean isAnchor,
            boolean isSelectedText) {
        record(isImage ? "MobileContextMenuImage" : isAnchor ? "MobileContextMenuLink"
                : isSelectedText ? "MobileContextMenuText" : "MobileContextMenu");
    }

    public static void recordContextMenuItemSelected(MenuItem item) {
        record("MobileContextMenuItem" + item.getItemId());
    }

    private static void record(String action) {
        Log.i(TAG, action);
    }
}
