/*
 * Broadcasts partner-setup configuration updates and checks how the receiver changes the static
 * TabHandler.instance. send builds the intent, adds AFFECTED_KEYS only when keys are given, and
 * idles the main looper so the receiver runs before the checks. tearDown sets the static instance
 * back to null so each test starts without a handler.
 */
package com.google.android.apps.chrome.rlz;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.chromium.chrome.browser.tab.TabImpl;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.DefaultTabHandler;
import unnamed.TabHandler;

@RunWith(RobolectricTestRunner.class)
public class RevenueStatsConfigurationUpdateReceiverTest {
    private static final String ACTION = "com.google.android.partnersetup.action.CONFIGURATION_UPDATE";

    @After
    public void tearDown() {
        TabHandler.instance = null;
    }

    private static void send(String action, String... keys) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action);
        // With no keys the extra is left out entirely, which the second test uses as one of its
        // ignored cases.
        if (keys.length > 0) {
            intent.putStringArrayListExtra("AFFECTED_KEYS", new ArrayList<>(Arrays.asList(keys)));
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean needsRefresh() {
        // Reads the private mNeedsRefresh flag by reflection on the current handler.
        return ReflectionHelpers.getField(TabHandler.instance, "mNeedsRefresh");
    }

    @Test
    public void partnerSetupUpdateOfClientIdMarksConfigurationForRefresh() {
        // The other test shows search_client_id alone changes nothing, so chrome_client_id is the
        // key that counts here.
        send(ACTION, "search_client_id", "chrome_client_id");
        assertTrue(TabHandler.instance instanceof DefaultTabHandler);
        assertTrue(needsRefresh());
    }

    @Test
    public void otherActionsAndKeysChangeNothing() {
        // A different action, no keys, and only search_client_id each leave the instance null.
        send("com.google.android.partnersetup.action.OTHER", "chrome_client_id");
        send(ACTION);
        send(ACTION, "search_client_id");
        assertNull(TabHandler.instance);

        TabHandler other = new TabHandler() {
            @Override
            public void handleTab(TabImpl tabImpl) {}
        };
        // A handler already set is kept: an update naming chrome_client_id does not replace it.
        TabHandler.instance = other;
        send(ACTION, "chrome_client_id");
        assertSame(other, TabHandler.instance);
    }
}
