/*
 * Binds ChromeBrowserSyncAdapterService and drives its sync adapter in two ways. Through the
 * binder, as the platform would, a sync for the signed-in account adds one sync request at
 * NativeSyncService. Calling onPerformSync directly shows that another account's sync is ignored,
 * and that a sync arriving while the process is cached is held back until DelayedSyncController
 * resumes it. Resuming asks ContentResolver for the sync again.
 */
package com.google.android.apps.chrome.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.ActivityManager;
import android.content.AbstractThreadedSyncAdapter;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;

import com.google.android.apps.chrome.ChromeMobileApplication;

import org.chromium.chrome.browser.sync.DelayedSyncController;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ChromeBrowserSyncAdapterServiceTest {
    private final Account mAccount = new Account("user@example.com", "com.google");
    private ChromeMobileApplication mApp;

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(SyncStatusHelper.class, "sSyncStatusHelper", null);
        ReflectionHelpers.setStaticField(NativeSyncService.class, "sInstance", null);
        // sSyncAdapter is reset as well, so each test creates the adapter anew.
        ReflectionHelpers.setStaticField(ChromeBrowserSyncAdapterService.class, "sSyncAdapter",
                null);
        mApp = (ChromeMobileApplication) RuntimeEnvironment.getApplication();
        SyncStatusHelper.get(mApp).setSignedInAccountName(mAccount.name);
        mApp.getSyncSetupManager().syncSignIn(mAccount.name);
    }

    /**
     * Each call builds and creates a new service instance and binds it with the sync adapter
     * action.
     */
    private static IBinder bind() {
        return Robolectric.buildService(ChromeBrowserSyncAdapterService.class).create().get()
                .onBind(new Intent("android.content.SyncAdapter"));
    }

    @Test
    public void requestedSyncReachesTheSyncSetup() throws Exception {
        IBinder binder = bind();
        // A second service instance returns the same binder, so the adapter lives in the static
        // sSyncAdapter rather than in each service.
        assertSame(binder, bind());
        AbstractThreadedSyncAdapter adapter = ReflectionHelpers.getStaticField(
                ChromeBrowserSyncAdapterService.class, "sSyncAdapter");
        assertSame(binder, adapter.getSyncAdapterBinder());

        // A sync as the platform's sync manager (the system) starts it; the adapter's thread runs
        // it once a provider serves the authority.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        final SyncResult[] finished = new SyncResult[1];
        // The sync runs on the adapter's own thread. The latch carries its result back, and the
        // ten-second await keeps a sync that never finishes from hanging the test.
        final CountDownLatch done = new CountDownLatch(1);
        ISyncAdapter.Stub.asInterface(binder).startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {}

            @Override
            public void onFinished(SyncResult result) {
                finished[0] = result;
                done.countDown();
            }
        }, mApp.getPackageName(), mAccount, new Bundle());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertFalse(finished[0].databaseError);
        // The request reaches NativeSyncService only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, NativeSyncService.get().getSyncRequestCount());
    }

    @Test
    public void syncInTheBackgroundWaitsAndOtherAccountsAreIgnored() {
        bind();
        AbstractThreadedSyncAdapter adapter = ReflectionHelpers.getStaticField(
                ChromeBrowserSyncAdapterService.class, "sSyncAdapter");
        Account other = new Account("other@example.com", "com.google");
        // This happens while the process still counts as foreground; the zero count below shows
        // the sync for another account was ignored.
        adapter.onPerformSync(other, new Bundle(), mApp.getPackageName(), null, new SyncResult());

        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = mApp.getApplicationInfo().processName;
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) mApp.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
        adapter.onPerformSync(mAccount, new Bundle(), mApp.getPackageName(), null,
                new SyncResult());
        shadowOf(Looper.getMainLooper()).idle();
        // The signed-in account's sync in the background did not reach NativeSyncService either.
        assertEquals(0, NativeSyncService.get().getSyncRequestCount());

        // Once the browser is back, the kept sync is asked for again.
        assertTrue(DelayedSyncController.getInstance().resumeDelayedSyncs(mApp));
        assertEquals(1, ShadowContentResolver.getStatus(mAccount, mApp.getPackageName())
                .syncRequests);
    }
}
