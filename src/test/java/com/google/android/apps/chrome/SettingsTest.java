/*
 * Opens the settings from Main's menu and checks their header list, some preference screens and
 * the settings' own menu. setUp builds a signed-out Main with the first run done. openSettings
 * taps the Settings item, takes the intent Main started and builds PreferenceHeaders from it.
 * openScreen and choose then drive headers and list dialogs. tearDown ends Main and nulls two
 * singletons, so values a test changed are not seen by the next.
 */
package com.google.android.apps.chrome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.SwitchPreference;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import bugreport.BugReportService;

import com.google.android.apps.chrome.crash.ReportingPermissionManagerImpl;
import com.google.android.apps.chrome.preferences.ChromeNativePreferences;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;
import com.google.android.apps.chrome.preferences.PreferenceHeaders;
import com.google.android.apps.chrome.sync.SyncStatusHelper;

import org.chromium.chrome.browser.search_engines.TemplateUrlService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The settings as Main's menu opens them, and what their own menu does.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ActivityController<Main> mController;
    private Main mMain;

    @Before
    public void setUp() {
        ChromePreferenceManager.getInstance(RuntimeEnvironment.getApplication())
                .setFirstRunFlowComplete(true);
        // A null account name starts the activity signed out.
        SyncStatusHelper.get(RuntimeEnvironment.getApplication()).setSignedInAccountName(null);
        mController = Robolectric.buildActivity(Main.class, new Intent(Intent.ACTION_MAIN))
                .setup();
        mMain = mController.get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        mController.pause().stop().destroy();
        // Without these resets the next test would read this test's Do Not Track and search-engine
        // values.
        ReflectionHelpers.setStaticField(ChromeNativePreferences.class, "sInstance", null);
        ReflectionHelpers.setStaticField(TemplateUrlService.class, "sInstance", null);
    }

    private PreferenceHeaders openSettings() {
        mMain.onKeyDown(KeyEvent.KEYCODE_MENU,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        ListView list = popup.getListView();
        String title = mMain.getString(R.string.menu_settings);
        // Every item whose text matches the Settings title is clicked; the loop does not stop at
        // the first match.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
            }
        }
        ShadowLooper.idleMainLooper();
        // The started intent is only recorded, so the test builds the settings activity from it
        // and checks it targets PreferenceHeaders.
        Intent intent = Shadows.shadowOf(mMain).getNextStartedActivity();
        assertEquals(PreferenceHeaders.class.getName(), intent.getComponent().getClassName());
        PreferenceHeaders settings =
                Robolectric.buildActivity(PreferenceHeaders.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    /** Opens the screen under the header with this title and picks the setting with this key. */
    private static <T> T openScreen(PreferenceHeaders settings, int titleId, String key) {
        // Headers are matched by title resource. onHeaderClick shows the header's fragment, and
        // the setting is looked up there by key.
        ListAdapter headers = settings.getListView().getAdapter();
        for (int i = 0; i < headers.getCount(); i++) {
            PreferenceActivity.Header header = (PreferenceActivity.Header) headers.getItem(i);
            if (header.titleRes == titleId) settings.onHeaderClick(header, i);
        }
        ShadowLooper.idleMainLooper();
        // T comes from the caller's variable type, so a wrong type fails with ClassCastException
        // at the caller.
        return (T) ((PreferenceFragment) settings.getCurrentFragment()).findPreference(key);
    }

    /**
     * Chooses an entry of a list setting as its dialog offers it; the dialog closes as the dismiss
     * it posts to its window would (the host does not attach dialog windows).
     */
    private static void choose(ListPreference list, int entry) {
        // DialogPreference.onClick is protected, so it is called by reflection. It opens the list
        // dialog, whose item at index entry is then clicked.
        ReflectionHelpers.callInstanceMethod(list, "onClick");
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry);
        list.getDialog().dismiss();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void settingsScreensShowTheirSettingsAndChangesReachTheirUsers() {
        PreferenceHeaders settings = openSettings();
        ListPreference crashUpload = openScreen(settings, R.string.prefs_privacy,
                "crash_dump_upload");
        // Upload starts as "Never". Entry 0 permits upload and entry 2 forbids it, as seen by a
        // permission manager reading the stored value through the settings context.
        assertEquals("Never", crashUpload.getSummary().toString());
        ReportingPermissionManagerImpl crashReports = new ReportingPermissionManagerImpl(settings);
        choose(crashUpload, 0);
        assertTrue(crashReports.isUploadPermitted());
        choose(crashUpload, 2);
        assertFalse(crashReports.isUploadPermitted());

        SwitchPreference doNotTrack = openScreen(settings, R.string.prefs_do_not_track,
                "do_not_track");
        assertFalse(doNotTrack.isChecked());
        // Clicking the switch turns it on, and the native preferences must report Do Not Track as
        // enabled.
        ReflectionHelpers.callInstanceMethod(doNotTrack, "onClick");
        assertTrue(ChromeNativePreferences.getInstance().isDoNotTrackEnabled());

        ListPreference engine = openScreen(settings, R.string.prefs_search_engine,
                "search_engine");
        assertEquals("Example (example.com)", engine.getSummary().toString());
        choose(engine, 1);
        // Entry 1 becomes the default engine, and the service reports index 1.
        assertEquals(1, TemplateUrlService.getInstance().getDefaultSearchEngineIndex());
        // Back on the headers, they show the new engine and Do Not Track on.
        settings.onBackPressed();
        ShadowLooper.idleMainLooper();
        ListAdapter headers = settings.getListView().getAdapter();
        // Header 1 is the search-engine header, and header 4's row summary reflects Do Not Track.
        assertEquals("Example Org (example.org)",
                ((PreferenceActivity.Header) headers.getItem(1)).summary);
        View row = headers.getView(4, null, settings.getListView());
        assertEquals("On", ((TextView) row.findViewById(R.id.header_summary)).getText().toString());

        // The About item shows a fragment whose version preference has the summary "1.0".
        Shadows.shadowOf(settings).clickMenuItem(R.id.menu_id_about_chrome);
        ShadowLooper.idleMainLooper();
        assertEquals("1.0", ((PreferenceFragment) settings.getCurrentFragment())
                .findPreference("application_version").getSummary().toString());
    }

    @Test
    public void settingsOpenFromTheMenuWithTheirHeaders() {
        PreferenceHeaders settings = openSettings();
        ListAdapter headers = settings.getListView().getAdapter();
        // There are nine headers. Header 0, "Basics", is disabled, so it cannot be clicked; header
        // 1 is the search engine.
        assertEquals(9, headers.getCount());
        PreferenceActivity.Header basics = (PreferenceActivity.Header) headers.getItem(0);
        assertEquals("Basics", basics.getTitle(settings.getResources()));
        assertFalse(headers.isEnabled(0));
        PreferenceActivity.Header engine = (PreferenceActivity.Header) headers.getItem(1);
        assertEquals(R.id.search_engine, engine.id);
        assertEquals("Example (example.com)", engine.summary);
        assertTrue(headers.isEnabled(1));
        // The row view must show the same title and summary as the header data.
        View row = headers.getView(1, null, settings.getListView());
        assertEquals("Search engine",
                ((TextView) row.findViewById(R.id.header_title)).getText().toString());
        assertEquals("Example (example.com)",
                ((TextView) row.findViewById(R.id.header_summary)).getText().toString());
    }

    @Test
    public void sendFeedbackHandsTheScreenshotToTheFeedbackService() {
        PreferenceHeaders settings = openSettings();
        // The screenshot is taken before the menu click, so its size can be compared with what the
        // service receives.
        Bitmap screenshot = SendGoogleFeedback.getCurrentScreenshot();
        assertNotNull(screenshot);

        Intent bugReport = new Intent("android.intent.action.BUG_REPORT");
        BugReportService service = Robolectric.buildService(BugReportService.class).create().get();
        // Binding to this component returns the service's own binder, so the report reaches a
        // BugReportService instance inside the test.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(
                        new ComponentName(settings, BugReportService.class),
                        service.onBind(bugReport));
        // Clearing the static list makes the count reflect only this click.
        BugReportService.sReports.clear();
        Shadows.shadowOf(settings).clickMenuItem(R.id.menu_id_send_feedback);
        ShadowLooper.idleMainLooper();

        assertEquals(1, BugReportService.sReports.size());
        Bitmap sent = BugReportService.sReports.get(0);
        // Only width and height are compared, not pixels.
        assertEquals(screenshot.getWidth(), sent.getWidth());
        assertEquals(screenshot.getHeight(), sent.getHeight());
    }
}
