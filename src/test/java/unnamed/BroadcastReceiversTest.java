package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.chromium.base.PowerMonitor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each receiver is registered by its owner and handed its broadcasts by the host. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastReceiversTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void send(String action) {
        context.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void screenOnAndOffReachTheCallbackAndOtherActionsAreIgnored() {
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
        callback.receiver.onReceive(context, new Intent("android.intent.action.USER_PRESENT"));
        callback.receiver.onReceive(context, new Intent());
        assertEquals("off on ", calls.toString());
    }

    @Test
    public void screenOffAndUnlockTellTheHostWhetherTheUserIsPresent() {
        ActivityHost3 host = new ActivityHost3();
        host.registerScreenStateReceiver(context);
        send("android.intent.action.SCREEN_OFF");
        assertFalse(host.userPresent);
        host.screenStateReceiver.onReceive(context, new Intent("android.intent.action.SCREEN_ON"));
        assertFalse(host.userPresent);
        send("android.intent.action.USER_PRESENT");
        assertTrue(host.userPresent);
    }

    @Test
    public void powerBroadcastsSetTheBatteryState() {
        PowerMonitor.create(context);
        send("android.intent.action.ACTION_POWER_DISCONNECTED");
        assertEquals(1, PowerMonitor.b);
        send("android.intent.action.ACTION_POWER_CONNECTED");
        assertEquals(2, PowerMonitor.b);
    }
}
