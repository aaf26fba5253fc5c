/*
 * Walks FirstRunExperienceActivityPhone through its pages with clicks and back presses, draining
 * the main looper after each so transitions finish. progress reads the checkboxes of the progress
 * indicator to tell which step is showing. One test accepts the terms with the crash report box
 * cleared, picks an account and waits for the activity to finish with OK and SIGNED_IN. The other
 * backs out to the terms and out of the app, then skips sign-in in a fresh activity.
 */
package com.google.android.apps.chrome.firstrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.sync.SyncStatusHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirstRunExperienceActivityPhoneTest {
    private static FirstRunExperienceActivityPhone start() {
        // Runs the full setup, then idles so the first page is showing before any assert.
        FirstRunExperienceActivityPhone activity =
                Robolectric.buildActivity(FirstRunExperienceActivityPhone.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The index of the checked unit of the progress bar, or -1 while the bar is hidden. */
    private static int progress(Activity activity) {
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.fre_progress_indicator);
        if (bar.getVisibility() != View.VISIBLE) return -1;
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Returns the first checked box. The result is also -1 when the bar is shown but no
            // box is checked.
            if (((CheckBox) bar.getChildAt(i)).isChecked()) return i;
        }
        return -1;
    }

    @Test
    public void signingInDuringTheFlowHandsOverToSignInAndReturnsOk() {
        // An account added before start gives the account list an entry to tap.
        Account account = new Account("user@example.com", "com.google");
        Shadows.shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(account);
        FirstRunExperienceActivityPhone activity = start();
        // Two units, one per step: terms, then sign-in.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.fre_progress_indicator))
                .getChildCount());
        assertEquals(0, progress(activity));

        ((CheckBox) activity.findViewById(R.id.fre_send_report_check)).setChecked(false);
        click(activity, R.id.fre_accept);
        assertEquals(activity.getString(R.string.crash_dump_never_upload_value),
                PreferenceManager.getDefaultSharedPreferences(activity)
                        .getString("crash_dump_upload", null));
        assertEquals(1, progress(activity));

        ViewGroup accounts = (ViewGroup) activity.findViewById(R.id.fre_account_list);
        // Tapping the first account hides the progress bar, shows the notification icon and signs
        // that account in.
        accounts.getChildAt(0).performClick();
        idle();
        assertEquals(-1, progress(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notification_icon).getVisibility());
        assertEquals(account, SyncStatusHelper.get(activity).getSignedInUser());

        // Advances five seconds of main-looper time so the pending finish runs.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertTrue(result.getBooleanExtra(FirstRunExperienceActivity.SIGNED_IN, false));
    }

    @Test
    public void backStepsToTheTermsThenLeavesTheAppAndSkippingFinishesUnsigned() {
        FirstRunExperienceActivityPhone activity = start();
        click(activity, R.id.fre_accept);
        // The first back from sign-in returns to the terms, at step 0.
        activity.onBackPressed();
        idle();
        assertEquals(0, progress(activity));
        // A second back, on the terms, cancels with CLOSE_APP set.
        activity.onBackPressed();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra(
                FirstRunExperienceActivity.CLOSE_APP, false));

        // A fresh activity, since the first one has finished.
        FirstRunExperienceActivityPhone again = start();
        click(again, R.id.fre_accept);
        click(again, R.id.fre_skip_sign_in);
        shadow = Shadows.shadowOf(again);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The default of true makes this fail if the SIGNED_IN extra is missing rather than false.
        assertFalse(shadow.getResultIntent().getBooleanExtra(
                FirstRunExperienceActivity.SIGNED_IN, true));
    }
}
