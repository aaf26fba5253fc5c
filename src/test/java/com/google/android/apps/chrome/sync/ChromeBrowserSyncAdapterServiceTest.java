package com.google.android.apps.chrome.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.apps.chrome.ChromeMobileApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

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
        mApp = (ChromeMobileApplication) RuntimeEnvironment.getApplication();
        SyncStatusHelper.get(mApp).setSignedInAccountName(mAccount.name);
        mApp.getSyncSetupManager().syncSignIn(mAccount.name);
    }

    private static IBinder bind() {
        return Robolectric.buildService(ChromeBrowserSyncAdapterService.class).create().get()
                .onBind(new Intent("android.content.SyncAdapter"));
    }

    @Test
    public void requestedSyncReachesTheSyncSetup() throws Exception {
        IBinder binder = bind();
        assertSame(binder, bind());

        final CountDownLatch finished = new CountDownLatch(1);
        ISyncContext syncContext = new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {}

            @Override
            public void onFinished(SyncResult result) {
                finished.countDown();
            }
        };
        ISyncAdapter.Stub.asInterface(binder).startSync(syncContext, mApp.getPackageName(),
                mAccount, new Bundle());
        assertTrue(finished.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, NativeSyncService.get().getSyncRequestCount());
    }
}
