package com.google.android.apps.chrome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;

import com.google.android.apps.chrome.preferences.ChromePreferenceManager;
import com.google.android.apps.chrome.sync.NativeSyncService;
import com.google.android.apps.chrome.sync.SyncStatusHelper;

import org.chromium.chrome.browser.signin.SigninManager;
import org.junit.Test;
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
    @Test
    public void signedInUserIsLoggedInAgain() {
        ReflectionHelpers.setStaticField(SyncStatusHelper.class, "sSyncStatusHelper", null);
        ReflectionHelpers.setStaticField(NativeSyncService.class, "sInstance", null);
        ReflectionHelpers.setStaticField(SigninManager.class, "sSigninManager", null);
        Application app = RuntimeEnvironment.getApplication();
        ChromePreferenceManager.getInstance(app).setFirstRunFlowComplete(true);
        Account account = new Account("user@example.com", "com.google");
        SyncStatusHelper.get(app).setSignedInAccountName(account.name);

        ActivityController<Main> main =
                Robolectric.buildActivity(Main.class, new Intent(Intent.ACTION_MAIN)).setup();
        ShadowLooper.idleMainLooper();
        main.pause().stop().destroy();

        assertEquals(account.name, NativeSyncService.get().getSignedInUser());
        assertTrue(NativeSyncService.get().isSyncRunning());
    }
}
