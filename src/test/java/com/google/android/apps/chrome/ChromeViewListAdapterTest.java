/*
 * Builds a ChromeViewListAdapter on a Robolectric activity, records each message posted for the
 * ids in NOTIFICATIONS and checks them in delivery order. Tests register only after the tabs they
 * do not want reported, and idle the main looper before reading.
 */
package com.google.android.apps.chrome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.tabmodel.TabModel.TabLaunchType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tab models tell the layouts why a tab became current, how a new tab was opened and when
 * the incognito model is switched to or from; a tab moved right stands before the given index.
 */
@RunWith(RobolectricTestRunner.class)
public class ChromeViewListAdapterTest {
    private static final int[] NOTIFICATIONS = {2, 3, 4, 12};
    private final List<Message> mMessages = new ArrayList<Message>();
    private final ChromeNotificationCenter.ChromeNotificationHandler mHandler =
            new ChromeNotificationCenter.ChromeNotificationHandler() {
        @Override
        public void handleMessage(Message msg) {
            // Copies each message, since the looper recycles the original after dispatch and its
            // data would be gone by the time the test reads it.
            mMessages.add(Message.obtain(msg));
        }
    };

    @After
    public void tearDown() {
        // Unregistering and disabling here keeps one test's handler and enabled state from leaking
        // into the next.
        ChromeNotificationCenter.unregisterForNotifications(NOTIFICATIONS, mHandler);
        ChromeNotificationCenter.disable();
    }

    @Test
    public void selectionsSayWhetherATabWasOpenedPickedOrClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChromeViewListAdapter model = new ChromeViewListAdapter(activity, false, false);
        ChromeNotificationCenter.registerForNotifications(NOTIFICATIONS, mHandler);
        ChromeNotificationCenter.enable();

        // A new tab from the menu yields two messages: one carrying willBeSelected true, then one
        // of type FROM_NEW.
        ChromeTab first = model.launchUrl("chrome://newtab/", TabLaunchType.FROM_MENU);
        // Opened in the background at index 1 with first as parent, so its message says it will
        // not be selected and names first as source.
        ChromeTab second = model.createNewTab("chrome://newtab/",
                TabLaunchType.FROM_LONGPRESS_BACKGROUND, 1, first.getId(), false);
        // Picking index 1 makes second current, reported as FROM_USER.
        model.setIndex(1);
        // Closing second hands the selection back to first: the what 3 message has type
        // FROM_CLOSE, tabId first and lastId the closed tab.
        model.closeTab(model.getCurrentTab());
        ShadowLooper.idleMainLooper();

        // Five in all: two for first, one for second, one for the pick and one for the close.
        assertEquals(5, mMessages.size());
        assertTrue(mMessages.get(0).getData().getBoolean("willBeSelected"));
        assertEquals("FROM_NEW", mMessages.get(1).getData().getString("type"));
        Bundle background = mMessages.get(2).getData();
        assertEquals(2, mMessages.get(2).what);
        assertFalse(background.getBoolean("willBeSelected"));
        assertEquals(first.getId(), background.getInt("sourceTabId"));
        assertEquals("FROM_USER", mMessages.get(3).getData().getString("type"));
        assertEquals(3, mMessages.get(4).what);
        assertEquals("FROM_CLOSE", mMessages.get(4).getData().getString("type"));
        assertEquals(first.getId(), mMessages.get(4).getData().getInt("tabId"));
        assertEquals(second.getId(), mMessages.get(4).getData().getInt("lastId"));
    }

    @Test
    public void anIncognitoTabSwitchesTheModelAndClosingTheLastSwitchesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChromeViewListAdapter model = new ChromeViewListAdapter(activity, false, false);
        // This normal tab is launched before registering, so its messages are not recorded.
        model.launchUrl("chrome://newtab/", TabLaunchType.FROM_MENU);
        ChromeNotificationCenter.registerForNotifications(NOTIFICATIONS, mHandler);
        ChromeNotificationCenter.enable();

        ChromeTab incognito = model.getModel(true).launchUrl("chrome://newtab/",
                TabLaunchType.FROM_MENU);
        // The switch itself is immediate; only its messages wait for the looper.
        assertTrue(model.isIncognitoSelected());
        model.closeTab(incognito);
        assertFalse(model.isIncognitoSelected());
        ShadowLooper.idleMainLooper();

        List<Boolean> switches = new ArrayList<Boolean>();
        for (Message msg : mMessages) {
            if (msg.what == 12) switches.add(msg.getData().getBoolean("incognito"));
        }
        // The first incognito tab switches to the incognito model, and closing its last tab
        // switches back, each switch once.
        assertEquals(Arrays.asList(true, false), switches);
    }

    @Test
    public void aTabMovedRightLandsBeforeTheTabAtTheGivenIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChromeViewListAdapter model = new ChromeViewListAdapter(activity, false, false);
        ChromeTab a = model.launchUrl("chrome://newtab/", TabLaunchType.FROM_MENU);
        ChromeTab b = model.launchUrl("chrome://newtab/", TabLaunchType.FROM_MENU);
        ChromeTab c = model.launchUrl("chrome://newtab/", TabLaunchType.FROM_MENU);
        ChromeNotificationCenter.registerForNotifications(NOTIFICATIONS, mHandler);
        ChromeNotificationCenter.enable();

        // The tab strip drags a one step right by asking for index + 2.
        model.moveTab(a.getId(), 2);
        ShadowLooper.idleMainLooper();

        // Tab a went from 0 to 1, so b moves to 0 and c stays last; the move leaves c current.
        assertEquals(b, model.getTabAt(0));
        assertEquals(a, model.getTabAt(1));
        assertEquals(c, model.getCurrentTab());
        assertEquals(4, mMessages.get(0).what);
        // The reported position is where a landed, 1, not the 2 that was asked for.
        assertEquals(1, mMessages.get(0).getData().getInt("toPosition"));
    }
}
