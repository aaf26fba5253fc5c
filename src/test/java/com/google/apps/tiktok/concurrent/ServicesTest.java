/*
 * Runs two services through Robolectric's service controller and calls onStartCommand on them
 * directly. The futures service returns START_NOT_STICKY and stops itself with the given start id
 * when the intent is null or the start is a retry, and it throws on a plain start. The foreground
 * service cannot be created. Built without create, its start still takes the session registered
 * under the intent's "tracing_intent_id" from CallbackFactory.pendingSessions before it throws,
 * and the current trace is null afterwards.
 */
package com.google.apps.tiktok.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CallbackFactory;
import unnamed.FutureSupport;
import unnamed.SessionProvider3;
import unnamed.SpanExtras;
import unnamed.Subscription2;

/** The services as the host starts them. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Test
    public void futuresServiceStopsItselfWhenRestartedWithoutWork() {
        AndroidFuturesService service =
                Robolectric.buildService(AndroidFuturesService.class).create().get();
        // A null intent is what the platform passes on a restart with no pending start, and start
        // id 7 becomes the stopSelf id.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 7));
        assertEquals(7, shadowOf(service).getStopSelfId());
        Intent intent = new Intent();
        // START_FLAG_RETRY marks a redelivered start, and it is handled like the null case:
        // stopSelf is called with id 8.
        assertEquals(Service.START_NOT_STICKY,
                service.onStartCommand(intent, Service.START_FLAG_RETRY, 8));
        assertEquals(8, shadowOf(service).getStopSelfId());
        // A new start needs the app's generated component, which this program does not build.
        assertThrows(IllegalStateException.class, () -> service.onStartCommand(intent, 0, 9));
    }

    @Test
    public void foregroundServiceTakesItsHandedOnSessionAndFailsWithoutTheRegistry() {
        // The host's start fails: the application hands on no generated component.
        IllegalStateException created = assertThrows(IllegalStateException.class,
                () -> Robolectric.buildService(InternalForegroundService.class).create());
        // The message names the missing manager, which ties the failure to the component lookup
        // rather than to some other state.
        assertTrue(created.getMessage().contains("GeneratedComponentManager"));

        // Calling get without create skips onCreate, so onStartCommand can run on an instance
        // whose creation would throw.
        InternalForegroundService service =
                Robolectric.buildService(InternalForegroundService.class).get();
        // Every method returns null or does nothing, because only this instance's identity matters
        // to the map checks below.
        SessionProvider3 session = new SessionProvider3() {
            @Override public SpanExtras getExtras() { return null; }
            @Override public SpanExtras getMetadata() { return null; }
            @Override public SessionProvider3 createChildSession(String name, SpanExtras extras,
                    Subscription2 scope) { return null; }
            @Override public void close() {}
        };
        CallbackFactory.pendingSessions.put(5L, session);
        // A second entry under key 6 shows that only the intent's id is taken out. remove(6L) both
        // checks this and cleans the shared map.
        CallbackFactory.pendingSessions.put(6L, session);
        Intent intent = new Intent().putExtra("tracing_intent_id", 5L);
        // The session is taken out for this start; the registry it is handed to was never set,
        // and the thread's previous session (none) is back afterwards.
        assertThrows(UninitializedPropertyAccessException.class,
                () -> service.onStartCommand(intent, 0, 1));
        assertFalse(CallbackFactory.pendingSessions.containsKey(5L));
        assertEquals(session, CallbackFactory.pendingSessions.remove(6L));
        // A null current trace shows that the scope has no trace after the start threw.
        assertNull(FutureSupport.currentScope().currentTrace);
    }
}
