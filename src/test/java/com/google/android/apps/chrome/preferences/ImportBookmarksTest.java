/*
 * Runs the import of the device browser's bookmarks against a fake provider registered under the
 * "browser" authority. setUp registers and creates that provider, makes async tasks run on the
 * calling thread, and opens the settings activity; importFromMenu clicks the import item, confirms
 * its dialog and idles the looper so the result reaches the UI. The static sReadable flag, reset
 * before every test, switches the provider between returning two rows and returning no cursor.
 */
package com.google.android.apps.chrome.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.Menu;

import com.google.android.apps.chrome.Main;
import com.google.android.apps.chrome.ManageBookmarkActivity;
import com.google.android.apps.chrome.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

/**
 * Importing the bookmarks of the device's own browser from the settings menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportBookmarksTest {
    /** The device's browser: its bookmarks provider, as the host would have it. */
    public static class SystemBrowser extends ContentProvider {
        /**
         * Static so that a test can change what the instance made by Robolectric returns; setUp
         * sets it back to true because static state outlives each test.
         */
        static boolean sReadable = true;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                String sortOrder) {
            // A null cursor stands for a source that cannot be read, which the import answers with
            // a retry dialog.
            if (!sReadable) return null;
            // Columns come from the caller's projection, but each row has two values, title then
            // URL, so the projection must name exactly two columns in that order or addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"Page A", "http://127.0.0.1/a"});
            cursor.addRow(new Object[] {"Page B", "http://127.0.0.1/b"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private PreferenceHeaders mSettings;

    @Before
    public void setUp() {
        SystemBrowser.sReadable = true;
        // Running async tasks on the calling thread makes the import finish inside the click, so
        // the checks see its result without waiting.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ProviderInfo info = new ProviderInfo();
        info.authority = "browser";
        info.packageName = "com.android.browser";
        info.name = SystemBrowser.class.getName();
        // The package manager must know the provider under this authority and package before
        // setupContentProvider creates the instance.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addOrUpdateProvider(info);
        // From here, resolver queries on the "browser" authority reach this instance.
        Robolectric.setupContentProvider(SystemBrowser.class, "browser");
        mSettings = Robolectric.buildActivity(PreferenceHeaders.class).setup().get();
    }

    @After
    public void tearDown() {
        // Restores the executor overridden in setUp so later tests run async tasks normally.
        ShadowPausedAsyncTask.reset();
    }

    private void importFromMenu() {
        Shadows.shadowOf(mSettings).clickMenuItem(R.id.menu_id_import_bookmarks);
        // The first idle lets the confirm dialog appear; the second lets the import and what
        // follows it run.
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)
                .performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void importsTheNewBookmarksAndShowsThemInMain() {
        // Page A already exists, so of the two source rows only Page B is new: stored {A} plus
        // source {A, B} gives {A, B}, a count of 2 rather than 3.
        ManageBookmarkActivity.addBookmark(mSettings, "Page A", "http://127.0.0.1/a");
        Menu menu = Shadows.shadowOf(mSettings).getOptionsMenu();
        assertTrue(menu.findItem(R.id.menu_id_import_bookmarks).isVisible());
        importFromMenu();

        List<String[]> bookmarks = ManageBookmarkActivity.getBookmarks(mSettings);
        assertEquals(2, bookmarks.size());
        // Index 2 of each bookmark array holds its URL.
        assertEquals("http://127.0.0.1/b", bookmarks.get(1)[2]);
        // After the import, Main is started at the bookmarks address checked below.
        Intent main = Shadows.shadowOf(mSettings).getNextStartedActivity();
        assertEquals(Main.class.getName(), main.getComponent().getClassName());
        assertEquals("chrome://newtab/#bookmarks:0", main.getDataString());
    }

    @Test
    public void aTitleWithALineBreakStaysOneWholeBookmark() {
        // A line break in the title must not split the entry into two bookmarks.
        ManageBookmarkActivity.addBookmark(mSettings, "Page\nA", "http://127.0.0.1/a");
        List<String[]> bookmarks = ManageBookmarkActivity.getBookmarks(mSettings);
        assertEquals(1, bookmarks.size());
        assertEquals("http://127.0.0.1/a", bookmarks.get(0)[2]);
    }

    @Test
    public void anUnreadableSourceOffersToTryAgain() {
        // Only this test makes the provider return null; setUp restores it for the rest.
        SystemBrowser.sReadable = false;
        importFromMenu();
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(mSettings.getString(R.string.import_bookmarks_retry),
                failed.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // A failed read adds no bookmarks.
        assertEquals(0, ManageBookmarkActivity.getBookmarks(mSettings).size());
    }
}
