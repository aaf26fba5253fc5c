/*
 * Drives several receivers through Robolectric. Each test lets the owning object register its
 * receiver on the application context, sends broadcasts through that same context, and idles the
 * main looper so they are delivered. It then checks the callback, host field or shared state the
 * receiver changed. Some steps call a receiver's onReceive directly instead, either to feed
 * actions its filter would not pass or to deliver without going through registration. The
 * connectivity and restrictions tests also wait on queued background or posted work around the
 * broadcasts before asserting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.UserManager;
import android.os.Looper;

import java.util.concurrent.FutureTask;

import org.chromium.base.PowerMonitor;
import org.chromium.base.task.PostTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Each receiver is registered by its owner and handed its broadcasts by the host. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastReceiversTest {
    /**
     * The Robolectric application: receivers are registered on it and broadcasts are sent from it,
     * so both sides use one registry.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * sendBroadcast only queues the broadcast; idling the main looper runs every pending
     * onReceive, so each call leaves its broadcast delivered before the next assertion.
     */
    private void send(String action) {
        context.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOnAndOffReachTheCallbackAndOtherActionsAreIgnored() {
        // Each callback appends a token, so the string records both which callbacks ran and in
        // what order.
        StringBuilder calls = new StringBuilder();
        ScreenStateCallback callback = new ScreenStateCallback() {
            @Override
            public void onScreenOn() {
                calls.append("on ");
            }

            @Override
            public void onScreenOff() {
                calls.append("off ");
            }
        };
        callback.register(context);
        send("android.intent.action.SCREEN_OFF");
        send("android.intent.action.SCREEN_ON");
        // Direct onReceive calls bypass the intent filter: USER_PRESENT and an Intent with no
        // action must both leave the log unchanged, so the callback itself ignores every action
        // but screen on and off.
        callback.receiver.onReceive(context, new Intent("android.intent.action.USER_PRESENT"));
        callback.receiver.onReceive(context, new Intent());
        // Expected log: "off " from the first broadcast, "on " from the second, nothing from the
        // two direct calls.
        assertEquals("off on ", calls.toString());
    }

    @Test
    public void screenOffAndUnlockTellTheHostWhetherTheUserIsPresent() {
        ActivityHost3 host = new ActivityHost3();
        host.registerScreenStateReceiver(context);
        send("android.intent.action.SCREEN_OFF");
        assertFalse(host.userPresent);
        // SCREEN_ON, handed over directly, must not set userPresent; only the later USER_PRESENT
        // broadcast does.
        host.screenStateReceiver.onReceive(context, new Intent("android.intent.action.SCREEN_ON"));
        assertFalse(host.userPresent);
        send("android.intent.action.USER_PRESENT");
        assertTrue(host.userPresent);
    }

    /**
     * Blocks until an empty task submitted to the shared background executor has run; the tests
     * use that point to let work the registry queued earlier take its turn.
     */
    private static void drainBackgroundExecutor() throws Exception {
        BackgroundExecutors2.executor.submit(() -> {}).get();
    }

    @Test
    public void connectivityChangeMakesTheRegistryReadTheNetworkType() throws Exception {
        ListenerRegistry7 registry = ListenerRegistry7.getInstance(context);
        // The first drain lets whatever getInstance queued on the background executor run before
        // the active network is changed.
        drainBackgroundExecutor();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        send("android.net.conn.CONNECTIVITY_CHANGE");
        drainBackgroundExecutor();
        // With an active wifi network the version reads 2; after clearing the active network the
        // same broadcast gives 1, so the type is read again on each change.
        assertEquals(2, registry.getVersion());
        shadowOf(manager).setActiveNetworkInfo(null);
        send("android.net.conn.CONNECTIVITY_CHANGE");
        drainBackgroundExecutor();
        assertEquals(1, registry.getVersion());
    }

    @Test
    public void audioBecomingNoisyReachesTheListenerOnlyWhileEnabled() {
        // A one-element array lets the lambda count calls; noisy[0] is the number of times the
        // listener ran.
        int[] noisy = new int[1];
        AudioSessionController controller =
                new AudioSessionController(context, Looper.getMainLooper(), () -> noisy[0]++);
        controller.setEnabled(true);
        send("android.media.AUDIO_BECOMING_NOISY");
        assertEquals(1, noisy[0]);
        // A SCREEN_ON handed straight to the receiver is not counted, even after the looper runs.
        controller.receiver.onReceive(context, new Intent("android.intent.action.SCREEN_ON"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, noisy[0]);
        // Received while enabled, but setEnabled(false) comes before the main looper runs: the
        // count stays 1, so disabling first drops a broadcast already received.
        controller.receiver.onReceive(context, new Intent("android.media.AUDIO_BECOMING_NOISY"));
        controller.setEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, noisy[0]);
    }

    @Test
    public void restrictionsChangedBroadcastFetchesTheNewRestrictions() throws Exception {
        AppRestrictionsProvider provider = new AppRestrictionsProvider(context);
        // Waiting on a task posted through PostTask and then idling the main looper gives the
        // steps started by scheduleTimeout time to run; the settings are still empty because no
        // restrictions exist yet.
        provider.scheduleTimeout();
        FutureTask<Void> registered = new FutureTask<>(() -> null);
        PostTask.c(0, registered);
        registered.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(provider.settings.isEmpty());
        Bundle restrictions = new Bundle();
        restrictions.putString("HomepageLocation", "https://example.org/");
        // The shadow UserManager now returns one string restriction for this package; only the
        // broadcast should make the provider fetch it into settings.
        shadowOf(context.getSystemService(UserManager.class))
                .setApplicationRestrictions(context.getPackageName(), restrictions);
        send("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED");
        assertEquals("https://example.org/", provider.settings.getString("HomepageLocation"));
    }

    @Test
    public void powerBroadcastsSetTheBatteryState() {
        // The broadcasts here leave PowerMonitor.b at 1 after power is disconnected and at 2 after
        // it is connected.
        PowerMonitor.create(context);
        send("android.intent.action.ACTION_POWER_DISCONNECTED");
        assertEquals(1, PowerMonitor.b);
        send("android.intent.action.ACTION_POWER_CONNECTED");
        assertEquals(2, PowerMonitor.b);
    }
}
