/*
 * Points Main's Omaha update check at a local UpdateServer through a system property, then starts
 * Main twice. The first start must show an OpenURLWithIntentInfoBar whose button starts an
 * activity for the server's URL. The second start must show no bar, and the server must have been
 * asked only once in all. startAndSettle waits for notification 38, which marks deferred start-up,
 * by alternating one-second looper advances with short real sleeps until a 20-second deadline.
 */
package com.google.android.apps.chrome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.ViewGroup;

import com.google.android.apps.chrome.infobar.OpenURLWithIntentInfoBar;
import com.google.android.apps.chrome.omaha.OmahaPingService;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import standin.UpdateServer;

/**
 * The update check at Main's start: the info bar opens the URL that the update server gave, and
 * the check runs once per flag.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private static final String URL = "market://details?id=com.google.android.apps.chrome.new";

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private UpdateServer mServer;
    private ActivityController<Main> mController;
    /**
     * A one-element array so the anonymous handler can set it; it is reset at the start of each
     * settle.
     */
    private final boolean[] mDeferredStartupDone = new boolean[1];

    @Before
    public void setUp() throws Exception {
        ChromePreferenceManager.getInstance(RuntimeEnvironment.getApplication())
                .setFirstRunFlowComplete(true);
        // The server answers version 1.0.1 with URL. The property is set in setUp, before any Main
        // is built.
        mServer = new UpdateServer("1.0.1", URL);
        System.setProperty(OmahaPingService.UPDATE_SERVER_URL_PROPERTY, mServer.getUrl());
    }

    @After
    public void tearDown() {
        mServer.close();
        // Clearing the property keeps later tests from reaching the closed server.
        System.clearProperty(OmahaPingService.UPDATE_SERVER_URL_PROPERTY);
    }

    /**
     * Starts Main on a page and lets the deferred start-up and its update check run: until the
     * start-up is done and, where expected, the update info bar is up.
     */
    private Main startAndSettle(boolean expectBar) throws Exception {
        mDeferredStartupDone[0] = false;
        // Each call registers another handler and none is unregistered; they all set the same
        // shared flag.
        ChromeNotificationCenter.registerForNotification(38,
                new ChromeNotificationCenter.ChromeNotificationHandler() {
                    @Override
                    public void handleMessage(Message msg) {
                        mDeferredStartupDone[0] = true;
                    }
                });
        File f = mFolder.newFile();
        Files.write(f.toPath(), "<html><head><title>A</title></head></html>".getBytes("UTF-8"));
        mController = Robolectric.buildActivity(Main.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(f)));
        Main main = mController.setup().get();
        ShadowLooper.idleMainLooper();
        // The deferred start-up follows a page load.
        main.getCurrentTab().loadUrl(Uri.fromFile(f).toString());
        // Stops waiting after 20 seconds of wall time even when the condition still fails, leaving
        // the asserts to report it instead of hanging.
        long deadline = System.currentTimeMillis() + 20000;
        while (!mDeferredStartupDone[0] || (expectBar
                && main.getCurrentTab().getInfoBars().isEmpty())) {
            if (System.currentTimeMillis() > deadline) break;
            // Advances main-looper time by one second to run delayed tasks, then sleeps 20 ms of
            // real time.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        return main;
    }

    @Test
    public void barOpensTheServersUrlAndTheCheckRunsOncePerFlag() throws Exception {
        Main main = startAndSettle(true);
        assertTrue(main.getCurrentTab().getInfoBars().get(0) instanceof OpenURLWithIntentInfoBar);
        // The user taps the button of the bar that the tab shows over its page.
        ViewGroup page = main.getCurrentTab().getView();
        ((ViewGroup) page.getChildAt(page.getChildCount() - 1)).getChildAt(1).performClick();
        // Tapping child 1 of the bar view must have started an activity whose data is the server's
        // URL.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse(URL), market.getData());
        mController.pause().stop().destroy();

        // With no bar expected, this settle returns as soon as start-up is done.
        main = startAndSettle(false);
        assertEquals(0, main.getCurrentTab().getInfoBars().size());
        // A single query, from version 1.0, across both starts: the second start did not check
        // again.
        assertEquals(Arrays.asList("1.0"), mServer.getAskedVersions());
        mController.pause().stop().destroy();
    }
}
