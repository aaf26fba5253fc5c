/*
 * Checks what happens when the signed-in account disappears. After the account is removed and
 * LOGIN_ACCOUNTS_CHANGED_ACTION is broadcast, the user is signed out at once while the process
 * counts as foreground. When ActivityManager reports the process as cached, the sign-out waits
 * until the main activity resumes. Setup signs the account in for both SyncStatusHelper and the
 * application's SyncSetupManager.
 */
package com.google.android.apps.chrome.sync;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.apps.chrome.ChromeMobileApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AccountsChangedReceiverTest {
    private final Account mAccount = new Account("user@example.com", "com.google");
    private ChromeMobileApplication mApp;

    @Before
    public void setUp() {
        // Clears the cached singletons, so SyncStatusHelper.get and NativeSyncService.get build
        // new ones and no state carries over from another test.
        ReflectionHelpers.setStaticField(SyncStatusHelper.class, "sSyncStatusHelper", null);
        ReflectionHelpers.setStaticField(NativeSyncService.class, "sInstance", null);
        mApp = (ChromeMobileApplication) RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(mApp)).addAccount(mAccount);
        SyncStatusHelper.get(mApp).setSignedInAccountName(mAccount.name);
        mApp.getSyncSetupManager().syncSignIn(mAccount.name);
    }

    private void removeAccountAndBroadcast() {
        shadowOf(AccountManager.get(mApp)).removeAllAccounts();
        mApp.sendBroadcast(new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION));
        // Idling the main looper delivers the broadcast to the app's receiver.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void removedAccountIsSignedOutAtOnceInTheForeground() {
        removeAccountAndBroadcast();
        assertFalse(SyncStatusHelper.get(mApp).isSignedIn());
        assertNull(NativeSyncService.get().getSignedInUser());
    }

    @Test
    public void inTheBackgroundTheChangeWaitsForTheMainActivity() {
        // This process is the only one listed, and it is listed as IMPORTANCE_CACHED, so the app
        // finds itself in the background.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = mApp.getApplicationInfo().processName;
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) mApp.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));

        removeAccountAndBroadcast();
        // The broadcast alone leaves the user signed in.
        assertTrue(SyncStatusHelper.get(mApp).isSignedIn());

        // Resuming the main activity applies the held-back sign-out.
        mApp.getSyncSetupManager().onMainActivityResume();
        assertFalse(SyncStatusHelper.get(mApp).isSignedIn());
    }
}
