/*
 * Runs Main through a forced sign-in with the test host's print server behind it, then signs out,
 * checking what the server holds and the ids SnapshotSettings keeps after each step.
 */
package com.google.android.apps.chrome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.apps.chrome.snapshot.SnapshotArchiveManager;
import com.google.android.apps.chrome.snapshot.SnapshotSettings;
import com.google.android.apps.chrome.snapshot.SnapshotTestHost;

import com.google.ipc.invalidation.ticl.android.c2dm.WakeLockManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.CloudPrintServer;

/**
 * A device that must sign in registers as a printer once signed in; signing out deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPrintSigninTest {
    private SnapshotTestHost mHost;
    private ActivityController<Main> mController;

    @Before
    public void setUp() throws Exception {
        mHost = new SnapshotTestHost();
    }

    @After
    public void tearDown() {
        // Each test gets a fresh host, so its server is stopped here; the controller is torn down
        // only when a test built one.
        mHost.server.stop();
        if (mController != null) mController.pause().stop().destroy();
    }

    @Test
    public void signingInRegistersThePrinterAndSigningOutDeletesIt() throws Exception {
        mController = Robolectric.buildActivity(Main.class, new Intent(Intent.ACTION_MAIN))
                .setup();
        Main main = mController.get();
        // Lets work that Main posted while starting run before the sign-in is driven.
        ShadowLooper.idleMainLooper();
        // The forced flag is set before the selection is handled, so it applies to that selection.
        main.mIsForcedEduSignin = true;
        main.handleAccountSelection(true, null);
        // Robolectric only records started services, so the host runs them to carry the sign-in
        // through to the server.
        mHost.runStartedServices();

        // The record is found by the id saved in settings, so a missing record fails at the next
        // line.
        CloudPrintServer.Printer printer =
                mHost.server.getPrinters().get(SnapshotSettings.getCpsPrinterId(main));
        assertEquals(SnapshotTestHost.EMAIL, printer.owner);
        assertEquals("ANDROID_CHROME_SNAPSHOT", printer.fields.get("type"));
        // The push registration reached the printer record through the update that followed it.
        assertEquals("__c2dm__reg_id=" + SnapshotSettings.getC2DMRegistrationId(main),
                printer.tags.get(0));
        // The wake lock taken to start the registration is released once it was handled.
        assertFalse(WakeLockManager.getInstance(main)
                .isHeld(SnapshotArchiveManager.class.getName()));

        ((ChromeMobileApplication) main.getApplication()).getSyncSetupManager().signOut();
        // Runs the services the sign-out started; after them the record and both saved ids are
        // gone.
        mHost.runStartedServices();
        assertTrue(mHost.server.getPrinters().isEmpty());
        assertNull(SnapshotSettings.getCpsPrinterId(main));
        assertNull(SnapshotSettings.getC2DMRegistrationId(main));
    }
}
