/*
 * Checks that sync the user turned off in the app stays off. After SyncSetupManager turns sync
 * off, turning automatic sync back on through ContentResolver for the account and the app's
 * authority is undone once the main looper runs. The native sync service is not left running.
 */
package com.google.android.apps.chrome.sync;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.content.ContentResolver;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SyncDisablerTest {
    private final Account mAccount = new Account("user@example.com", "com.google");
    private Application mApp;
    private SyncSetupManager mManager;

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(SyncStatusHelper.class, "sSyncStatusHelper", null);
        ReflectionHelpers.setStaticField(NativeSyncService.class, "sInstance", null);
        mApp = RuntimeEnvironment.getApplication();
        // Master sync is on, so the per-account automatic sync flag is the setting under test.
        ContentResolver.setMasterSyncAutomatically(true);
        SyncStatusHelper.get(mApp).setSignedInAccountName(mAccount.name);
        mManager = new SyncSetupManager(mApp);
        mManager.syncSignIn(mAccount.name);
    }

    @Test
    public void syncTurnedOnFromAndroidSettingsIsTurnedOffAgainWhileSuppressed() {
        // The app's sync authority is its package name.
        String authority = mApp.getPackageName();
        mManager.setStates(SyncStates.create().sync(true).build(), mAccount);
        // Turning sync on in the app sets automatic sync for the account once the main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ContentResolver.getSyncAutomatically(mAccount, authority));

        // The user stops sync in the app, then turns it on in the Android settings.
        mManager.setStates(SyncStates.create().sync(false).build(), mAccount);
        ContentResolver.setSyncAutomatically(mAccount, authority, true);
        // The idle lets the app react to the change made outside it.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ContentResolver.getSyncAutomatically(mAccount, authority));
        assertFalse(NativeSyncService.get().isSyncRunning());
    }
}
