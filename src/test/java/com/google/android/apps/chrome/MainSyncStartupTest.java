/*
 * Checks what Main does at start-up when the first run is done and an account name is already
 * recorded as signed in. Each test calls startSignedIn. It clears three static singletons, records
 * the sign-in, runs a Main activity through its whole lifecycle and then counts the notifications
 * still posted. A launcher start is expected to leave none, with sync running under the recorded
 * account. A start on a file URL is expected to leave exactly one.
 */
package com.google.android.apps.chrome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.chrome.preferences.ChromePreferenceManager;
import com.google.android.apps.chrome.sync.NativeSyncService;
import com.google.android.apps.chrome.sync.SyncStatusHelper;

import org.chromium.chrome.browser.signin.SigninManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Sync at the start of the main activity, a returning user's who signed in before.
 */
@RunWith(RobolectricTestRunner.class)
public class MainSyncStartupTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void signedInUserIsLoggedInAgain() {
        // No notifications are expected. The sync checks run after the activity was destroyed, so
        // they read state held by the NativeSyncService singleton.
        assertEquals(0, startSignedIn(new Intent(Intent.ACTION_MAIN)));
        assertEquals("user@example.com", NativeSyncService.get().getSignedInUser());
        assertTrue(NativeSyncService.get().isSyncRunning());
    }

    @Test
    public void aStartOnAUrlShowsTheSignInNotification() throws Exception {
        // The file stays empty and the rule deletes it after the test; only its URL is used.
        Uri page = Uri.fromFile(mFolder.newFile("page.html"));
        assertEquals(1, startSignedIn(new Intent(Intent.ACTION_VIEW, page)));
    }

    /** @return How many notifications the start left. */
    private static int startSignedIn(Intent intent) {
        // Nulling the static instances makes the getters below build fresh ones, so nothing from
        // an earlier test leaks in. The reset must come before SyncStatusHelper.get, so the
        // account name lands in the new helper.
        ReflectionHelpers.setStaticField(SyncStatusHelper.class, "sSyncStatusHelper", null);
        ReflectionHelpers.setStaticField(NativeSyncService.class, "sInstance", null);
        ReflectionHelpers.setStaticField(SigninManager.class, "sSigninManager", null);
        Application app = RuntimeEnvironment.getApplication();
        // Marking the first run complete keeps this start on the path of a returning user.
        ChromePreferenceManager.getInstance(app).setFirstRunFlowComplete(true);
        Account account = new Account("user@example.com", "com.google");
        SyncStatusHelper.get(app).setSignedInAccountName(account.name);

        // setup() runs the activity up to resumed and visible. Idling the looper then runs the
        // tasks start-up posted, so their notifications exist before the count.
        ActivityController<Main> main = Robolectric.buildActivity(Main.class, intent).setup();
        ShadowLooper.idleMainLooper();
        main.pause().stop().destroy();
        // The count is taken after destroy, so it covers only notifications still posted at that
        // point.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .size();
    }
}
