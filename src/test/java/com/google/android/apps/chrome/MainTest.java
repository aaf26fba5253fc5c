/*
 * Drives Main through its lifecycle on local HTML pages and asserts on tabs, toolbar title, menus,
 * keyboard shortcuts, back handling, activity results and deferred start-up. setUp marks the first
 * run done before any activity is built. start builds Main on a VIEW intent and fills mController
 * and mMain. Every helper reads those fields, so start has to come first in each test. Each helper
 * idles the main looper after it acts, so work the activity posted is finished before the
 * assertions run.
 */
package com.google.android.apps.chrome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.chrome.omaha.OmahaPingService;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.chromium.chrome.browser.sync.DelayedSyncController;
import org.chromium.content.browser.SelectFileDialog;

import standin.UpdateServer;

/**
 * The main activity as the launcher starts it, a returning user's (first run done).
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * A new folder is made for each test and removed afterwards, so tests can reuse the same page
     * names.
     */
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /**
     * mMain and mController are null until start runs, and the helpers depend on both.
     */
    private Main mMain;
    private ActivityController<Main> mController;

    @Before
    public void setUp() {
        // This has to run before the activity is built so Main sees the first run as complete.
        ChromePreferenceManager.getInstance(RuntimeEnvironment.getApplication())
                .setFirstRunFlowComplete(true);
    }

    /**
     * Writes a minimal UTF-8 page and returns its file URI string. For example, page("a.html",
     * "Page A", "A") gives a page whose tab title is expected to be "Page A" and whose text
     * contains "A". newFile throws if the name already exists in the folder, so each name can be
     * used only once per test.
     */
    private String page(String name, String title, String body) throws Exception {
        File f = mFolder.newFile(name);
        Files.write(f.toPath(), ("<html><head><title>" + title + "</title></head><body>" + body
                + "</body></html>").getBytes("UTF-8"));
        return Uri.fromFile(f).toString();
    }

    private Main start(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The controller is kept so tearDown can end the activity and tests can send it later
        // intents with newIntent.
        mController = Robolectric.buildActivity(Main.class, intent);
        mMain = mController.setup().get();
        ShadowLooper.idleMainLooper();
        return mMain;
    }

    @After
    public void tearDown() {
        // mController stays null if a test never reached buildActivity, and then there is nothing
        // to end.
        if (mController != null) mController.pause().stop().destroy();
    }

    private String toolbarTitle() {
        // The toolbar's R.id.title view is where the tests read the shown page title.
        return ((TextView) mMain.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void opensOnTheUrlOfItsIntentAndShowsTheTitle() throws Exception {
        String url = page("a.html", "Page A", "Hello from A");
        start(url);
        // The total count covers normal and incognito tabs together.
        assertEquals(1, mMain.getTabModelSelector().getTotalTabCount());
        assertEquals(url, mMain.getCurrentTab().getUrl());
        assertEquals("Page A", toolbarTitle());
        assertTrue(mMain.getCurrentTab().getView().getText().toString().contains("Hello from A"));
    }

    /** Shows the menu as the menu key does and taps the item with the given title. */
    private void tapMenuItem(int titleId) {
        // Items are clicked by their position in the popup's list; the id passed is the same index
        // and the view is null.
        ListView list = showMenu();
        int i = menuItemIndex(list, titleId);
        // A missing item fails with its title instead of clicking position -1.
        if (i < 0) throw new AssertionError("no menu item " + mMain.getString(titleId));
        list.performItemClick(null, i, i);
        ShadowLooper.idleMainLooper();
    }

    private ListView showMenu() {
        // A menu-key press makes Main open its menu as a list popup; the newest popup's list is
        // the one it showed.
        mMain.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_MENU));
        return ShadowListPopupWindow.getLatestListPopupWindow().getListView();
    }

    /**
     * Compares each adapter item's text with the localized title and returns the first match, or
     * -1 if none matches.
     */
    private int menuItemIndex(ListView list, int titleId) {
        String title = mMain.getString(titleId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i).toString())) return i;
        }
        return -1;
    }

    private void typeInUrlBar(String text) {
        EditText urlBar = (EditText) mMain.findViewById(R.id.url_bar);
        // Focus comes first and IME_ACTION_GO submits the text, as the keyboard's Go key does.
        urlBar.requestFocus();
        urlBar.setText(text);
        urlBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        ShadowLooper.idleMainLooper();
    }

    private boolean ctrl(int keyCode, boolean shift) {
        // Down time, event time and repeat count are all 0. The meta state always has Ctrl and
        // adds Shift on request, so ctrl(KEYCODE_N, true) sends Ctrl+Shift+N.
        KeyEvent e = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0,
                KeyEvent.META_CTRL_ON | (shift ? KeyEvent.META_SHIFT_ON : 0));
        // The result tells whether Main handled the shortcut; tests assert it, so an ignored
        // shortcut fails.
        boolean handled = mMain.onKeyShortcut(keyCode, e);
        ShadowLooper.idleMainLooper();
        return handled;
    }

    @Test
    public void typedUrlLoadsInTheCurrentTabAndEmptyChangesNothing() throws Exception {
        start(page("a.html", "Page A", "A"));
        String b = page("b.html", "Page B", "B");
        // Typing a second page loads it in place: the tab count stays 1.
        typeInUrlBar(b);
        assertEquals(1, mMain.getTabModelSelector().getTotalTabCount());
        assertEquals(b, mMain.getCurrentTab().getUrl());
        assertEquals("Page B", toolbarTitle());
        // Text that is only spaces must leave both the URL and the tab count as they were.
        typeInUrlBar("   ");
        assertEquals(b, mMain.getCurrentTab().getUrl());
        assertEquals(1, mMain.getTabModelSelector().getTotalTabCount());
    }

    @Test
    public void typedHostWithPortIsLoadedOverHttpAndAnUnparsableAddressGetsTheErrorPage()
            throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the default. The
        // handler sends a fixed-length body whose title is "Page B".
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/b", exchange -> {
            byte[] body = "<title>Page B</title>B".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            start(page("a.html", "Page A", "A"));
            typeInUrlBar("127.0.0.1:" + server.getAddress().getPort() + "/b");
            assertEquals("Page B", mMain.getCurrentTab().getTitle());
        } finally {
            // Stopping in finally with no delay frees the port even when the assertion above
            // fails.
            server.stop(0);
        }
        // A space makes the text unusable as an address, so the tab must show the error page
        // instead.
        typeInUrlBar("a b");
        assertTrue(pageText().contains("Page not available"));
    }

    @Test
    public void newTabAndNewIncognitoTabFromMenuAndKeyboard() throws Exception {
        start(page("a.html", "Page A", "A"));
        tapMenuItem(R.string.menu_new_tab);
        // getModel(false) is the normal tab model and getModel(true) the incognito one.
        assertEquals(2, mMain.getTabModelSelector().getModel(false).getCount());
        assertTrue(mMain.getCurrentTab().isNTP());
        assertEquals(mMain.getString(R.string.ntp_title), toolbarTitle());
        tapMenuItem(R.string.menu_new_incognito_tab);
        assertEquals(1, mMain.getTabModelSelector().getModel(true).getCount());
        assertTrue(mMain.getCurrentTab().isIncognito());
        assertTrue(mMain.getCurrentTab().getView().getText().toString().contains(
                mMain.getString(R.string.ntp_incognito_message)));
        // Ctrl+T opens a tab of the kind selected, Ctrl+Shift+N an incognito one.
        assertTrue(ctrl(KeyEvent.KEYCODE_T, false));
        // With incognito selected, Ctrl+T takes the incognito count from 1 to 2. After
        // selectModel(false), it takes the normal count from 2 to 3. Ctrl+Shift+N then takes the
        // incognito count from 2 to 3.
        assertEquals(2, mMain.getTabModelSelector().getModel(true).getCount());
        mMain.getTabModelSelector().selectModel(false);
        assertTrue(ctrl(KeyEvent.KEYCODE_T, false));
        assertEquals(3, mMain.getTabModelSelector().getModel(false).getCount());
        assertTrue(ctrl(KeyEvent.KEYCODE_N, true));
        assertEquals(3, mMain.getTabModelSelector().getModel(true).getCount());
        assertTrue(mMain.getCurrentTab().isNTP());
    }

    /**
     * The sw600dp qualifier gives the activity tablet-width resources.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void switchingAndClosingTabsFromTheKeyboard() throws Exception {
        start(page("a.html", "Page A", "A"));
        typeInUrlBar(page("b.html", "Page B", "B"));
        tapMenuItem(R.string.menu_new_tab);
        typeInUrlBar(page("c.html", "Page C", "C"));
        // B replaced A in the first tab and C went into the new tab, so the normal model holds [B,
        // C].
        assertEquals(2, mMain.getCurrentTabModel().getCount());
        // Ctrl+1 picks the first tab, Ctrl+Tab the next one.
        assertTrue(ctrl(KeyEvent.KEYCODE_1, false));
        assertEquals("Page B", toolbarTitle());
        assertTrue(ctrl(KeyEvent.KEYCODE_TAB, false));
        assertEquals("Page C", toolbarTitle());
        // Ctrl+W closes the current tab; the one before it is shown.
        assertTrue(ctrl(KeyEvent.KEYCODE_W, false));
        // Closing C leaves one tab, and B before it becomes current.
        assertEquals(1, mMain.getCurrentTabModel().getCount());
        assertEquals("Page B", toolbarTitle());
    }

    /**
     * The sw600dp qualifier makes Main use the tablet view holder.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void onATabletTheHolderKeepsTheLeftPageHiddenUntilItsThumbnailIsTaken()
            throws Exception {
        start(page("a.html", "Page A", "A"));
        tapMenuItem(R.string.menu_new_tab);
        typeInUrlBar(page("b.html", "Page B", "B"));
        ChromeViewHolder holder = mMain.getChromeViewHolder();
        assertTrue(holder instanceof ChromeViewHolderTablet);
        // B's view is taken before the switch, because after Ctrl+1 the current tab is the first
        // one.
        org.chromium.content.browser.ChromeView b = mMain.getCurrentTab().getView();
        assertTrue(ctrl(KeyEvent.KEYCODE_1, false));
        // Page A was drawn before, so no frame comes: B waits hidden for the time-out.
        assertEquals(2, holder.getChildCount());
        assertEquals(android.view.View.INVISIBLE, b.getVisibility());
        // Advancing the looper clock 4 seconds runs the pending time-out. Afterwards the holder
        // keeps only the current tab's view.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(1, holder.getChildCount());
        assertEquals(mMain.getCurrentTab().getView(), holder.getChildAt(0));
    }

    @Test
    public void closingTheCurrentTabFromTheMenu() throws Exception {
        start(page("a.html", "Page A", "A"));
        tapMenuItem(R.string.menu_new_tab);
        // Closing the new tab leaves the first tab, which shows Page A.
        tapMenuItem(R.string.menu_close_tab);
        assertEquals(1, mMain.getCurrentTabModel().getCount());
        assertEquals("Page A", toolbarTitle());
    }

    @Test
    public void bookmarkingAndOpeningBookmarksHistoryAndRecentTabs() throws Exception {
        String a = page("a.html", "Page A", "A");
        start(a);
        tapMenuItem(R.string.menu_bookmark_this_page);
        // The bookmark item starts ManageBookmarkActivity for a result. The test builds that
        // activity from the same intent and presses OK, then passes RESULT_OK back to Main with
        // receiveResult.
        ShadowActivity.IntentForResult request =
                shadowOf(mMain).getNextStartedActivityForResult();
        assertEquals(ManageBookmarkActivity.class.getName(),
                request.intent.getComponent().getClassName());
        ManageBookmarkActivity editor = Robolectric.buildActivity(
                ManageBookmarkActivity.class, request.intent).setup().get();
        editor.findViewById(R.id.ok).performClick();
        shadowOf(mMain).receiveResult(request.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        // A bookmark id other than -1 means the tab now has a bookmark, and the toolbar's bookmark
        // button shows as selected.
        assertTrue(mMain.getCurrentTab().getBookmarkId() != -1);
        assertTrue(mMain.findViewById(R.id.bookmark_button).isSelected());

        typeInUrlBar(page("b.html", "Page B", "B"));
        tapMenuItem(R.string.menu_bookmarks);
        assertEquals(mMain.getString(R.string.ntp_bookmarks), toolbarTitle());
        // Page text puts a blank line between the heading and each entry.
        assertEquals("Bookmarks\n\nPage A", pageText());
        // History is not in the menu (the menu key again closes it); its shortcut opens it.
        assertEquals(-1, menuItemIndex(showMenu(), R.string.menu_history));
        mMain.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_MENU));
        // History lists the newest page first: B, then A.
        assertTrue(ctrl(KeyEvent.KEYCODE_H, false));
        assertEquals(mMain.getString(R.string.ntp_history), toolbarTitle());
        assertEquals("History\n\nPage B\n\nPage A", pageText());
        tapMenuItem(R.string.menu_open_tabs);
        assertEquals(mMain.getString(R.string.ntp_recent_tabs), toolbarTitle());
    }

    private String pageText() {
        // Reads the text of the current tab's view, which the page assertions compare.
        return mMain.getCurrentTab().getView().getText().toString();
    }

    @Test
    public void backGoesBackThenLeavesTheTabOfAnotherApp() throws Exception {
        start(page("a.html", "Page A", "A"));
        typeInUrlBar(page("b.html", "Page B", "B"));
        // With B in the tab's history, back returns to A and keeps the single tab.
        mMain.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("Page A", toolbarTitle());
        assertEquals(1, mMain.getTabModelSelector().getTotalTabCount());
        // Nothing to go back to: the tab another app opened is closed.
        mMain.onBackPressed();
        ShadowLooper.idleMainLooper();
        // A second back has no history to use, so the count drops to 0.
        assertEquals(0, mMain.getTabModelSelector().getTotalTabCount());
    }

    @Test
    public void filePickedForThePage() throws Exception {
        start(page("a.html", "Page A", "A"));
        // The page's file request makes Main start a chooser for a result. Its EXTRA_INTENT
        // carries an ACTION_GET_CONTENT intent with the requested type.
        SelectFileDialog dialog =
                mMain.getCurrentTab().getView().requestFileChooser("image/*", null);
        ShadowActivity.IntentForResult request =
                shadowOf(mMain).getNextStartedActivityForResult();
        Intent picker = request.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        Uri picked = Uri.parse("content://media/external/images/1");
        // The picked content URI goes back as the result data, and the dialog must report it as
        // the selected file.
        shadowOf(mMain).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        ShadowLooper.idleMainLooper();
        assertEquals(picked, dialog.getSelectedFile());
    }

    @Test
    public void deferredStartUpRunsOnceAfterTheFirstPageLoadAndOffersTheUpdate() throws Exception {
        // A one-element array lets the anonymous handler count calls, since a captured local must
        // be effectively final.
        final int[] done = new int[1];
        ChromeNotificationCenter.registerForNotification(38,
                new ChromeNotificationCenter.ChromeNotificationHandler() {
                    @Override
                    public void handleMessage(android.os.Message msg) {
                        done[0]++;
                    }
                });
        // try-with-resources closes the server. The property is set before start so
        // OmahaPingService asks this server.
        try (UpdateServer server = new UpdateServer("2.0", "market://details?id=new")) {
            System.setProperty(OmahaPingService.UPDATE_SERVER_URL_PROPERTY, server.getUrl());
            start(page("a.html", "Page A", "A"));
            // The loop runs at most 100 rounds. Each round advances the looper 1 second and sleeps
            // 20 ms of real time, so work outside the main looper can progress. It stops once the
            // handler has run and the tab has an infobar.
            for (int i = 0; i < 100 && (done[0] == 0
                    || mMain.getCurrentTab().getInfoBars().isEmpty()); i++) {
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                Thread.sleep(20);
            }
            // Five more seconds would let a second run of deferred start-up happen, so the checks
            // below prove it ran only once.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            // The server must have been asked exactly once, with version "1.0".
            assertEquals(Arrays.asList("1.0"), server.getAskedVersions());
        } finally {
            // Clearing the property in finally keeps later tests off this server.
            System.clearProperty(OmahaPingService.UPDATE_SERVER_URL_PROPERTY);
        }
        assertEquals(1, done[0]);
        assertEquals(1, mMain.getCurrentTab().getInfoBars().size());
        assertEquals(mMain.getString(R.string.update_available_infobar),
                mMain.getCurrentTab().getInfoBars().get(0).getTitle());
    }

    @Test
    public void laterViewIntentsReuseTheTabOfTheirUrlOrOpenOne() throws Exception {
        String a = page("a.html", "Page A", "A");
        String b = page("b.html", "Page B", "B");
        start(a);
        // newIntent delivers the intent to the running activity. B is not open yet, so a second
        // tab opens.
        mController.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(b)));
        ShadowLooper.idleMainLooper();
        assertEquals(2, mMain.getTabModelSelector().getTotalTabCount());
        assertEquals("Page B", toolbarTitle());
        // A is already open in a tab, so that tab is reused and the count stays 2.
        mController.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(a)));
        ShadowLooper.idleMainLooper();
        assertEquals(2, mMain.getTabModelSelector().getTotalTabCount());
        assertEquals("Page A", toolbarTitle());
        // From this app itself the URL replaces the current tab's page.
        mController.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(b)).putExtra(
                Browser.EXTRA_APPLICATION_ID, mMain.getPackageName()));
        // The current tab, at index 0 and showing A, now loads B in place, so there are still 2
        // tabs.
        ShadowLooper.idleMainLooper();
        assertEquals(2, mMain.getTabModelSelector().getTotalTabCount());
        assertEquals(0, mMain.getCurrentTabModel().index());
        assertEquals("Page B", toolbarTitle());
    }

    @Test
    public void resumingWithTheScreenOnRunsTheDelayedSync() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The delayed sync is recorded before start. The lifecycle in start then leads to exactly
        // one sync request for that account, under the app's package name as authority.
        DelayedSyncController.getInstance().setDelayedSync(context, "user@example.com");
        start(page("a.html", "Page A", "A"));
        Account account = new Account("user@example.com", "com.google");
        assertEquals(1, ShadowContentResolver.getStatus(account, context.getPackageName())
                .syncRequests);
    }
}
