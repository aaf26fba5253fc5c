/*
 * Gives each counted user action or event its own static method that maps it to a fixed action
 * string, or, for contextual search, to a histogram name with a sample and boundary. Every method
 * ends in a Log.i line under the tag "UmaRecordAction", either through recordAction, through
 * recordEnumerated, or for the search timing through a direct log call. The class keeps no state,
 * so the methods can be called in any order.
 */
package com.google.android.apps.chrome;

import android.util.Log;
import android.view.MenuItem;

/**
 * Records the user actions and events that the usage statistics count.
 */
public class UmaRecordAction {

    private static final String TAG = "UmaRecordAction";

    public static void crashUploadAttempt() {
        recordAction("MobileCrashUploadAttempt");
    }

    public static void freSignInSuccessful() {
        recordAction("MobileFreSignInSuccessful");
    }

    /**
     * action and boundary pass through unchanged as the sample and boundary of the named
     * enumeration; the other contextual search methods differ only in the name.
     */
    public static void recordContextualSearchTap(int action, int boundary) {
        recordEnumerated("ContextualSearch.Tap", action, boundary);
    }

    public static void recordContextualSearchTapUndecided(int action, int boundary) {
        recordEnumerated("ContextualSearch.TapUndecided", action, boundary);
    }

    public static void recordContextualSearchPeekCard(int action, int boundary) {
        recordEnumerated("ContextualSearch.PeekCard", action, boundary);
    }

    public static void recordContextualSearchOptPeekCard(int action, int boundary) {
        recordEnumerated("ContextualSearch.OptPeekCard", action, boundary);
    }

    public static void recordContextualSearchOptCard(int action, int boundary) {
        recordEnumerated("ContextualSearch.OptCard", action, boundary);
    }

    /**
     * Logged directly with the value as given; no unit or bucketing is applied here.
     */
    public static void recordContextualSearchTimeToSearch(long time) {
        Log.i(TAG, "ContextualSearch.TimeToSearch " + time);
    }

    public static void menuAddToBookmarks() {
        recordAction("MobileMenuAddToBookmarks");
    }

    public static void menuAllBookmarks() {
        recordAction("MobileMenuAllBookmarks");
    }

    public static void menuCloseAllTabs() {
        recordAction("MobileMenuCloseAllTabs");
    }

    public static void menuCloseTab() {
        recordAction("MobileMenuCloseTab");
    }

    public static void tabStripNewTab() {
        recordAction("MobileTabStripNewTab");
    }

    public static void tabStripCloseTab() {
        recordAction("MobileTabStripCloseTab");
    }

    public static void menuFindInPage() {
        recordAction("MobileMenuFindInPage");
    }

    public static void menuNewIncognitoTab() {
        recordAction("MobileMenuNewIncognitoTab");
    }

    public static void menuNewTab() {
        recordAction("MobileMenuNewTab");
    }

    public static void menuOpenTabs() {
        recordAction("MobileMenuOpenTabs");
    }

    public static void menuSettings() {
        recordAction("MobileMenuSettings");
    }

    public static void menuShare() {
        recordAction("MobileMenuShare");
    }

    public static void menuShow() {
        recordAction("MobileMenuShow");
    }

    public static void receivedExternalIntent() {
        recordAction("MobileReceivedExternalIntent");
    }

    public static void recordActionBarShown() {
        recordAction("MobileActionBarShown");
    }

    public static void shortcutAllBookmarks() {
        recordAction("MobileShortcutAllBookmarks");
    }

    public static void shortcutFindInPage() {
        recordAction("MobileShortcutFindInPage");
    }

    public static void shortcutNewIncognitoTab() {
        recordAction("MobileShortcutNewIncognitoTab");
    }

    public static void shortcutNewTab() {
        recordAction("MobileShortcutNewTab");
    }

    public static void systemBack() {
        recordAction("SystemBack");
    }

    public static void systemBackForNavigation() {
        recordAction("SystemBackForNavigation");
    }

    public static void tabClobbered() {
        recordAction("MobileTabClobbered");
    }

    /**
     * fromMenu picks the menu or the toolbar name, e.g. back(true) logs "MobileMenuBack" and
     * back(false) logs "MobileToolbarBack"; forward and reload follow the same rule.
     */
    public static void back(boolean fromMenu) {
        recordAction(fromMenu ? "MobileMenuBack" : "MobileToolbarBack");
    }

    public static void forward(boolean fromMenu) {
        recordAction(fromMenu ? "MobileMenuForward" : "MobileToolbarForward");
    }

    public static void reload(boolean fromMenu) {
        recordAction(fromMenu ? "MobileMenuReload" : "MobileToolbarReload");
    }

    public static void recordShowContextMenu(boolean isImage, boolean isAnchor,
            boolean isSelectedText) {
        // The first true flag wins in the order image, anchor, selected text: a linked image logs
        // "MobileContextMenuImage", and all three false logs "MobileContextMenu".
        recordAction(isImage ? "MobileContextMenuImage" : isAnchor ? "MobileContextMenuLink"
                : isSelectedText ? "MobileContextMenuText" : "MobileContextMenu");
    }

    public static void recordContextMenuItemSelected(MenuItem item) {
        // The item id is appended to the name, so an item with id 3 logs "MobileContextMenuItem3"
        // and each id yields a separate action name.
        recordAction("MobileContextMenuItem" + item.getItemId());
    }

    /**
     * Logs as "name sample/boundary", e.g. ("ContextualSearch.Tap", 2, 5) gives
     * "ContextualSearch.Tap 2/5".
     */
    private static void recordEnumerated(String name, int sample, int boundary) {
        Log.i(TAG, name + " " + sample + "/" + boundary);
    }

    /**
     * Single sink for the plain actions; changing it changes where every named action above goes.
     */
    private static void recordAction(String action) {
        Log.i(TAG, action);
    }
}
