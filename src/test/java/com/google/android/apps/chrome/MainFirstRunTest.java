/*
 * Starts Main as a fresh launch and checks the first run it leads to. On a phone Main starts the
 * first-run activity for a result with request code 101 while showing the welcome page, and that
 * result decides whether Main finishes, starts the flow again or marks it complete; on a large
 * tablet no activity is started and the flow is complete at once.
 */
package com.google.android.apps.chrome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.chrome.firstrun.FirstRunExperienceActivity;
import com.google.android.apps.chrome.firstrun.FirstRunExperienceActivityPhone;
import com.google.android.apps.chrome.infobar.SyncPromoInfoBar;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main activity on a new user's first start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFirstRunTest {
    private ActivityController<Main> mController;
    private Main mMain;
    /**
     * The first start Main asked a result for; null when it started none.
     */
    private ShadowActivity.IntentForResult mFirstRun;

    @After
    public void tearDown() {
        if (mController != null) mController.pause().stop().destroy();
    }

    /**
     * Builds Main through resume, runs what it posted, then takes the first activity it started
     * for a result.
     */
    private void start() {
        mController = Robolectric.buildActivity(Main.class, new Intent(Intent.ACTION_MAIN))
                .setup();
        mMain = mController.get();
        ShadowLooper.idleMainLooper();
        mFirstRun = Shadows.shadowOf(mMain).getNextStartedActivityForResult();
    }

    private void finishFirstRun(int resultCode, String extra) {
        Intent data = new Intent();
        if (extra != null) data.putExtra(extra, true);
        // The result is matched to the start by its intent, so it reaches Main under that start's
        // request code.
        Shadows.shadowOf(mMain).receiveResult(mFirstRun.intent, resultCode, data);
        // Idles so Main's handling of the result has run before the test checks it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstStartShowsTheFirstRunAndItsResultReturnsToMain() {
        start();
        assertEquals(FirstRunExperienceActivityPhone.class.getName(),
                mFirstRun.intent.getComponent().getClassName());
        assertEquals(101, mFirstRun.requestCode);
        assertEquals("chrome://welcome/", mMain.getCurrentTab().getUrl());

        finishFirstRun(Activity.RESULT_OK, FirstRunExperienceActivity.SIGNED_IN);
        assertTrue(ChromePreferenceManager.getInstance(mMain).getFirstRunFlowComplete());
        assertTrue(mMain.getCurrentTab().getInfoBars().get(0) instanceof SyncPromoInfoBar);
    }

    @Test
    public void leavingTheFirstRunClosesTheAppAndAnUnfinishedOneStartsAgain() {
        start();
        // Cancelling without CLOSE_APP keeps Main open and starts the first run once more, again
        // with 101.
        finishFirstRun(Activity.RESULT_CANCELED, null);
        assertFalse(mMain.isFinishing());
        ShadowActivity.IntentForResult again =
                Shadows.shadowOf(mMain).getNextStartedActivityForResult();
        assertEquals(101, again.requestCode);

        // The next result must go to the second start's intent.
        mFirstRun = again;
        finishFirstRun(Activity.RESULT_CANCELED, FirstRunExperienceActivity.CLOSE_APP);
        assertTrue(mMain.isFinishing());
        // Leaving this way does not mark the first run complete.
        assertFalse(ChromePreferenceManager.getInstance(mMain).getFirstRunFlowComplete());
    }

    @Test
    @Config(qualifiers = "sw720dp")
    public void tabletsShowTheWelcomePageOfferingSignInAndCompleteTheFirstRun() {
        start();
        assertNull(mFirstRun);
        assertEquals("chrome://welcome/", mMain.getCurrentTab().getUrl());
        assertEquals(mMain.getString(R.string.welcome_title), mMain.getCurrentTab().getTitle());
        assertTrue(mMain.getCurrentTab().getInfoBars().get(0) instanceof SyncPromoInfoBar);
        assertTrue(ChromePreferenceManager.getInstance(mMain).getFirstRunFlowComplete());
    }
}
