/*
 * Exercises DirectBootUtils.runWhenUnlocked with the user locked by default. The call returns a
 * future and registers an UnlockReceiver on the application. The first ACTION_USER_UNLOCKED runs
 * the work on the given executor, completes the future with the work's result and unregisters the
 * receiver. Tests find the receiver by scanning Robolectric's registered receivers, and count both
 * the runs of the work and the log lines under the DirectBootUtils tag. This checks that each
 * path, including cancellation and a failed unregister, runs the work at most once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.os.UserManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Work that waits for the user to unlock, through the receiver DirectBootUtils registers. */
@RunWith(RobolectricTestRunner.class)
public class DirectBootUtilsTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The work is runs::incrementAndGet, so its result equals the run count, and a future value of
     * 1 means the first run.
     */
    private final AtomicInteger runs = new AtomicInteger();

    @Before
    public void lockUser() {
        // Each test starts locked, so runWhenUnlocked has to wait for a broadcast unless the test
        // unlocks first.
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(false);
    }

    private ListenableFuture runWhenUnlocked() {
        return DirectBootUtils.runWhenUnlocked(context, runs::incrementAndGet, DirectExecutor.INSTANCE);
    }

    private void sendUnlocked() {
        context.sendBroadcast(new Intent(Intent.ACTION_USER_UNLOCKED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first registered receiver that is an UnlockReceiver, or null when there is none;
     * the tests take null as proof that it was unregistered.
     */
    private UnlockReceiver registeredReceiver() {
        for (Object wrapper : shadowOf(context).getRegisteredReceivers()) {
            BroadcastReceiver receiver = ((org.robolectric.shadows.ShadowApplication.Wrapper) wrapper).broadcastReceiver;
            if (receiver instanceof UnlockReceiver) {
                return (UnlockReceiver) receiver;
            }
        }
        return null;
    }

    @Test
    public void firstUnlockBroadcastStartsTheWorkOnce() throws Exception {
        ListenableFuture future = runWhenUnlocked();
        assertFalse(future.isDone());
        assertEquals(0, runs.get());
        sendUnlocked();
        // The second unlock broadcast finds no receiver, so the count stays at one.
        sendUnlocked();
        assertEquals(1, future.get());
        assertEquals(1, runs.get());
        assertEquals(null, registeredReceiver());
    }

    @Test
    public void unlockedUserRunsAtOnceWithoutReceiver() throws Exception {
        // Unlocked before the call: the work runs without waiting, and no receiver is left behind.
        shadowOf(context.getSystemService(UserManager.class)).setUserUnlocked(true);
        assertEquals(1, runWhenUnlocked().get());
        assertEquals(null, registeredReceiver());
    }

    @Test
    public void cancellingBeforeUnlockUnregistersAndTheWorkNeverRuns() {
        ListenableFuture future = runWhenUnlocked();
        assertTrue(registeredReceiver() != null);
        // Cancelling the future unregisters the receiver, so the later broadcast reaches nobody
        // and the work never runs.
        future.cancel(false);
        assertEquals(null, registeredReceiver());
        sendUnlocked();
        assertEquals(0, runs.get());
    }

    @Test
    public void failedUnregisterIsOnlyLoggedAndALaterCallIsIgnored() {
        ListenableFuture future = runWhenUnlocked();
        UnlockReceiver receiver = registeredReceiver();
        // Unregistering the receiver directly makes DirectBootUtils' own unregister fail;
        // onReceive is then called by hand twice.
        context.unregisterReceiver(receiver);
        receiver.onReceive(context, new Intent(Intent.ACTION_USER_UNLOCKED));
        receiver.onReceive(context, new Intent(Intent.ACTION_USER_UNLOCKED));
        // The work ran once and the future finished even though unregistering failed, and that
        // failure produced exactly one log line.
        assertEquals(1, runs.get());
        assertTrue(future.isDone());
        assertEquals(1, ShadowLog.getLogsForTag("DirectBootUtils").size());

        // For cancellation the receiver is removed first, so cancel's unregister fails too: a
        // second log line, and still one run.
        ListenableFuture cancelled = runWhenUnlocked();
        context.unregisterReceiver(registeredReceiver());
        cancelled.cancel(false);
        assertEquals(2, ShadowLog.getLogsForTag("DirectBootUtils").size());
        assertEquals(1, runs.get());
    }
}
