/*
 * Checks that the update check reports no newer version when its server cannot be reached. setUp
 * gives the app package a version name, and the test points the check at a server URL through a
 * system property that tearDown clears so later tests use the default.
 */
package com.google.android.apps.chrome.omaha;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class OmahaPingServiceTest {
    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // The package info is edited in place, so the app reports this version name.
        shadowOf(mApp.getPackageManager()).getInternalMutablePackageInfo(
                mApp.getPackageName()).versionName = "18.0.1025.9";
    }

    @After
    public void tearDown() {
        System.clearProperty(OmahaPingService.UPDATE_SERVER_URL_PROPERTY);
    }

    @Test
    public void unreachableServerMeansNoUpdate() throws Exception {
        UpdateServer server = new UpdateServer("99", "x");
        String url = server.getUrl();
        // Closing the server first leaves a URL that takes no requests, so a failed request must
        // count as no update.
        server.close();
        System.setProperty(OmahaPingService.UPDATE_SERVER_URL_PROPERTY, url);
        assertFalse(OmahaPingService.isNewerVersionAvailable(mApp));
    }
}
