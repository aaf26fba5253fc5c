/*
 * Drives Main through page loads while reading the counter that UmaStatsOptInListener keeps in the
 * default shared preferences, to check when the opt-in info bar appears and what its buttons do.
 * Each test builds Main through start(), which opens a fresh local page. loadUntilCount then feeds
 * new pages through the URL bar until the stored count reaches a target, while optInBars and
 * barView inspect the current tab. A count of -1 means the key is absent, i.e. counting is off.
 * tearDown destroys only the controller built last.
 */
package com.google.android.apps.chrome;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.apps.chrome.firstrun.FirstRunUtil;
import com.google.android.apps.chrome.infobar.UmaStatsOptInInfoBar;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/**
 * Page loads in Main count toward the usage statistics opt-in info bar after the first run began
 * the count.
 */
@RunWith(RobolectricTestRunner.class)
public class UmaStatsOptInTest {
    /**
     * Holds the generated pages; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private SharedPreferences mPrefs;
    private ActivityController<Main> mController;
    private Main mMain;
    /**
     * Numbers pages so each file name and title is distinct: p1.html titled P1, then p2.html, and
     * so on.
     */
    private int mPages;

    @Before
    public void setUp() {
        ChromePreferenceManager.getInstance(RuntimeEnvironment.getApplication())
                .setFirstRunFlowComplete(true);
        mPrefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (mController != null) mController.pause().stop().destroy();
    }

    private String page() throws Exception {
        // The pre-increment gives each call a new name; TemporaryFolder.newFile throws if the file
        // already exists.
        File f = mFolder.newFile("p" + (++mPages) + ".html");
        Files.write(f.toPath(), ("<html><head><title>P" + mPages + "</title></head></html>")
                .getBytes("UTF-8"));
        return Uri.fromFile(f).toString();
    }

    private void start() throws Exception {
        mController = Robolectric.buildActivity(Main.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(page())));
        mMain = mController.setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Loads one new page per pass by typing into the URL bar and sending IME_ACTION_GO, until the
     * stored count is at least the target. If counting is off (-1) and no load raises it, the loop
     * never ends, so callers must have begun the countdown first.
     */
    private void loadUntilCount(int count) throws Exception {
        while (count() < count) {
            EditText urlBar = (EditText) mMain.findViewById(R.id.url_bar);
            urlBar.setText(page());
            urlBar.onEditorAction(EditorInfo.IME_ACTION_GO);
            ShadowLooper.idleMainLooper();
        }
    }

    private int count() {
        // A -1 result means the key is missing: counting was never begun or has been stopped.
        return mPrefs.getInt(UmaStatsOptInListener.PAGE_LOADS_UMA_OPT_IN, -1);
    }

    private int optInBars() {
        int n = 0;
        // Only UmaStatsOptInInfoBar entries are counted, so other bars on the tab don't affect the
        // asserts.
        for (Object bar : mMain.getCurrentTab().getInfoBars()) {
            if (bar instanceof UmaStatsOptInInfoBar) n++;
        }
        return n;
    }

    /** The bar's view as its tab shows it, over the page: icon, message, button, close button. */
    private ViewGroup barView() {
        ViewGroup page = mMain.getCurrentTab().getView();
        // The bar is the page view's last child; it is laid over the page.
        return (ViewGroup) page.getChildAt(page.getChildCount() - 1);
    }

    @Test
    public void twentyLoadsShowTheBarAndAllowingStopsTheCount() throws Exception {
        // Beginning the countdown before Main is built is what makes loads count; countRules shows
        // the count staying at -1 without it.
        FirstRunUtil.beginUMAStatsInfoBarCountdown(RuntimeEnvironment.getApplication());
        start();
        loadUntilCount(20);
        assertEquals(1, optInBars());

        // The user taps the bar's button.
        barView().getChildAt(2).performClick();
        // Allowing removes the bar, sets crash uploads to Wi-Fi only and deletes the counter, so a
        // later load leaves it at -1.
        assertEquals(0, optInBars());
        assertEquals(mMain.getString(R.string.crash_dump_only_with_wifi_value),
                mPrefs.getString("crash_dump_upload", null));
        assertEquals(-1, count());
        mMain.getCurrentTab().loadUrl(page());
        ShadowLooper.idleMainLooper();
        assertEquals(-1, count());

        // Usage sessions are recorded from the next session on.
        assertEquals(0, ShadowLog.getLogsForTag("UmaSessionStats").size());
        // Two pause/resume cycles must produce exactly one UmaSessionStats log entry, where there
        // were none before.
        mController.pause().resume().pause().resume();
        assertEquals(1, ShadowLog.getLogsForTag("UmaSessionStats").size());
    }

    @Test
    public void countRules() throws Exception {
        // Only from the first run's start of the count.
        start();
        mMain.getCurrentTab().loadUrl(page());
        ShadowLooper.idleMainLooper();
        // Without beginUMAStatsInfoBarCountdown the load leaves the key absent.
        assertEquals(-1, count());
        mController.pause().stop().destroy();

        // The count goes on from where the last session left it; not at 19, at 20, and the bar
        // stays, one only, on later loads.
        mPrefs.edit().putInt(UmaStatsOptInListener.PAGE_LOADS_UMA_OPT_IN, 17).commit();
        start();
        loadUntilCount(19);
        assertEquals(0, optInBars());
        loadUntilCount(22);
        assertEquals(1, optInBars());

        // Loads while paused are not counted.
        mController.pause();
        mMain.getCurrentTab().loadUrl(page());
        ShadowLooper.idleMainLooper();
        // Still 22, the value from before the pause.
        assertEquals(22, count());
        mController.resume();

        // Closing the bar stops the count without allowing uploads.
        barView().getChildAt(3).performClick();
        assertEquals(0, optInBars());
        assertEquals(-1, count());
        assertEquals(null, mPrefs.getString("crash_dump_upload", null));
    }
}
