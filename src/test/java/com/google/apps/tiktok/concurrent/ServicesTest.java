package com.google.apps.tiktok.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The services as the host starts them. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Test
    public void futuresServiceStopsItselfWhenRestartedWithoutWork() {
        AndroidFuturesService service =
                Robolectric.buildService(AndroidFuturesService.class).create().get();
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 7));
        assertEquals(7, shadowOf(service).getStopSelfId());
        Intent intent = new Intent();
        assertEquals(Service.START_NOT_STICKY,
                service.onStartCommand(intent, Service.START_FLAG_RETRY, 8));
        assertEquals(8, shadowOf(service).getStopSelfId());
        // A new start needs the app's generated component, which this program does not build.
        assertThrows(IllegalStateException.class, () -> service.onStartCommand(intent, 0, 9));
    }
}
