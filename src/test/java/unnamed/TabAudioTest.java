/*
 * Builds tabs whose TabAudioController holds a MediaMetadata2, waits on AudioNoisyReceiver's
 * executor, and marks each session as playing or suspended. It checks that the shared
 * AudioNoisyReceiver instance is registered once for AUDIO_BECOMING_NOISY and that one
 * notification is posted. That broadcast records action 0 on playing sessions only and sets a
 * nonzero pausedAt. Other actions, and the same broadcast once the device reports the PC feature,
 * record nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.MediaSession;
import org.chromium.url.GURL;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** A tab's audio controller registers the AUDIO_BECOMING_NOISY receiver, which pauses its media. */
@RunWith(RobolectricTestRunner.class)
public class TabAudioTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The receiver is shared by the app's tabs and outlives this test's app.
        AudioNoisyReceiver.instance = null;
    }

    /** A tab showing a page whose media session reports playing, or suspended. */
    private MediaMetadata2 tabWithMedia(int id, boolean suspended) throws Exception {
        TabImpl tab = new TabImpl();
        tab.id = id;
        // The lambda supplies the page URL, which differs per tab through its id.
        tab.setWebContents(() -> new GURL("https://video.example.org/" + id));
        // The controller is fetched from the tab's user data, so creating the tab and setting its
        // web contents is enough for it to exist.
        MediaMetadata2 controller = ((TabAudioController) tab.getUserDataHost().get(TabAudioController.class)).controller;
        CountDownLatch registered = new CountDownLatch(1);
        // The latch counts down when the executor runs this zero-delay task; waiting on it, for at
        // most 5 seconds, lets work posted earlier to that executor go first.
        AudioNoisyReceiver.executor.postDelayed(registered::countDown, 0);
        assertTrue(registered.await(5, TimeUnit.SECONDS));
        controller.sessionHolder.updatePlayback(true, suspended);
        return controller;
    }

    private void send(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void audioBecomingNoisyPausesThePlayingTab() throws Exception {
        MediaMetadata2 controller = tabWithMedia(3, false);
        // Counts registrations of the shared instance whose filter has the noisy action; exactly
        // one is expected.
        int receivers = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver == AudioNoisyReceiver.instance
                    && wrapper.intentFilter.hasAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
                receivers++;
            }
        }
        assertEquals(1, receivers);
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());

        send(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // The pause shows up as a single action 0 on the session and a nonzero pausedAt.
        assertEquals(List.of(0), controller.sessionHolder.mediaSession.actions);
        assertNotEquals(0L, controller.pausedAt);
    }

    @Test
    public void onlyPlayingSessionsArePausedAndOnlyByAudioBecomingNoisy() throws Exception {
        MediaSession playing = tabWithMedia(1, false).sessionHolder.mediaSession;
        MediaSession suspended = tabWithMedia(2, true).sessionHolder.mediaSession;
        // A headset-plug broadcast, and a SCREEN_OFF handed straight to the receiver, must record
        // no action.
        send(Intent.ACTION_HEADSET_PLUG);
        AudioNoisyReceiver.instance.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        assertEquals(Collections.emptyList(), playing.actions);

        send(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        assertEquals(List.of(0), playing.actions);
        // The suspended session gets no action at all.
        assertEquals(Collections.emptyList(), suspended.actions);

        // On a desktop device nothing is paused.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PC, true);
        send(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // The list still holds one action, so the second broadcast paused nothing.
        assertEquals(List.of(0), playing.actions);
    }
}
