/*
 * Drives Main through a first run that reports a signed-in user, then checks the sync promo info
 * bar left on the current tab. signInDuringFirstRun builds and starts the activity, answers the
 * activity it started for a result with RESULT_OK and the SIGNED_IN extra, and idles the main
 * looper so queued work runs; each test then acts on the tab it returns. The controller is kept in
 * a field so that tearDown can take the activity through pause, stop and destroy after every test.
 */
package com.google.android.apps.chrome.infobar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceActivity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.android.apps.chrome.Main;
import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.firstrun.FirstRunExperienceActivity;
import com.google.android.apps.chrome.preferences.PreferenceHeaders;
import com.google.android.apps.chrome.sync.SyncLayoutFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sync promo that a first run which signed in leaves on the current tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncPromoInfoBarTest {
    /**
     * Set only by signInDuringFirstRun, so each test must call that helper before tearDown runs.
     */
    private ActivityController<Main> mController;
    private Main mMain;

    private Tab signInDuringFirstRun() {
        mController = Robolectric.buildActivity(Main.class, new Intent(Intent.ACTION_MAIN));
        mMain = mController.setup().get();
        // Runs queued main-thread work so that any launch queued during setup has happened before
        // the next started activity is read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult firstRun =
                shadowOf(mMain).getNextStartedActivityForResult();
        // Delivers the result the first-run activity would give on finishing with a sign-in; the
        // idle that follows lets Main act on it before the tab is read.
        shadowOf(mMain).receiveResult(firstRun.intent, Activity.RESULT_OK,
                new Intent().putExtra(FirstRunExperienceActivity.SIGNED_IN, true));
        ShadowLooper.idleMainLooper();
        return mMain.getCurrentTab();
    }

    @After
    public void tearDown() {
        mController.pause().stop().destroy();
    }

    @Test
    public void promoLinkOpensTheSyncSettings() {
        Tab tab = signInDuringFirstRun();
        assertTrue(tab.getInfoBars().get(0) instanceof SyncPromoInfoBar);
        // The info bar's text view is taken as the last child of the tab's view, so this depends
        // on the info bar being added after the tab's other children.
        TextView content = (TextView) tab.getView().getChildAt(tab.getView().getChildCount() - 1);
        Spanned text = (Spanned) content.getText();
        // Only the first clickable span is checked, and the text it covers must end with "Sync
        // settings".
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertTrue(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString()
                .endsWith("Sync settings"));

        // One click must both remove the info bar and start the settings activity opened straight
        // at the sync fragment.
        link.onClick(content);
        assertTrue(tab.getInfoBars().isEmpty());
        Intent settings = shadowOf(mMain).getNextStartedActivity();
        assertEquals(PreferenceHeaders.class.getName(), settings.getComponent().getClassName());
        assertEquals(SyncLayoutFragment.class.getCanonicalName(),
                settings.getStringExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT));
    }

    @Test
    public void promoStaysOnItsPageAndGoesWhenTheTabLeavesIt() {
        Tab tab = signInDuringFirstRun();
        String url = tab.getUrl();
        // The same URL with only a fragment added keeps the info bar, while a different URL
        // removes it.
        tab.loadUrl(url + "#more");
        assertEquals(1, tab.getInfoBars().size());
        tab.loadUrl("http://127.0.0.1/");
        assertTrue(tab.getInfoBars().isEmpty());
    }
}
