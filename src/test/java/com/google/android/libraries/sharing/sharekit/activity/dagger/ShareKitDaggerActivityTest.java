/*
 * Drives ShareKitDaggerActivity with intents under Robolectric. A valid request is a
 * RuntimeConfiguration under EXTRA_REQUEST, sent through a parcel so that the activity reads a
 * copy. The activity then builds a peer that holds the request, the activity and a handler, and
 * registers it with ShareKitProviderInstaller until destroy. A missing or wrongly typed request
 * makes the activity finish at create with result code 0 and an INVALID_ARGUMENT ShareKitResult,
 * with no peer and nothing installed.
 */
package com.google.android.libraries.sharing.sharekit.activity.dagger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration;
import com.google.android.libraries.sharing.sharekit.data.ShareKitResult;
import com.google.android.libraries.sharing.sharekit.data.payload.MutableShareKitPayloadImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ResultStatus;
import unnamed.ShareKitActivityPeer;
import unnamed.ShareKitProviderInstaller;

/** The share-kit activity as the host starts it with a share request, and when the request fails. */
@RunWith(RobolectricTestRunner.class)
public class ShareKitDaggerActivityTest {
    /**
     * This is the extra key the activity reads its request from. The failing cases below rely on
     * it being absent or holding a plain Bundle.
     */
    private static final String EXTRA_REQUEST = "com.google.android.libraries.sharing.sharekit.EXTRA_REQUEST";

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), ShareKitDaggerActivity.class);
    }

    /** The intent as another process hands it over: written to a parcel and read back. */
    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The read position must go back to 0, or createFromParcel would start after the data that
        // was just written.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The copy has been fully read by now, so the parcel can be returned to the pool.
        parcel.recycle();
        return copy;
    }

    @Test
    public void buildsItsPeerFromTheRequestAndInstallsItUntilDestroyed() {
        // The assertions look only at the session id and the preview and link-shortener configs of
        // this request.
        RuntimeConfiguration config =
                new RuntimeConfiguration(new MutableShareKitPayloadImpl(0), "session-7", null, null, false, null, 16776956);
        ActivityController<ShareKitDaggerActivity> controller = Robolectric.buildActivity(
                ShareKitDaggerActivity.class, delivered(intent().putExtra(EXTRA_REQUEST, config))).setup();
        ShareKitDaggerActivity activity = controller.get();
        ShareKitActivityPeer peer = activity.peer;
        RuntimeConfiguration request = (RuntimeConfiguration) peer.request;
        assertEquals("session-7", request.sessionId);
        // These are compared with equals, not by identity, because the activity holds a copy read
        // back from the parcel.
        assertEquals(config.previewConfig, request.previewConfig);
        assertEquals(config.linkShortenerConfig, request.linkShortenerConfig);
        assertSame(activity, peer.activity);
        assertTrue(peer.handler != null);
        // The installer maps the activity to its peer, and this entry must be gone once the
        // activity is destroyed.
        assertSame(peer, ShareKitProviderInstaller.INSTANCE.installed.get(activity));
        assertFalse(activity.isFinishing());

        // The full teardown runs in the host's order of pause, stop and destroy.
        controller.pause().stop().destroy();
        assertFalse(ShareKitProviderInstaller.INSTANCE.installed.containsKey(activity));
    }

    @Test
    public void finishesWithAnInvalidArgumentResultWhenTheRequestIsMissingOrUnreadable() {
        Bundle noRequestKey = new Bundle();
        noRequestKey.putString("com.google.android.libraries.sharing.sharekit.EXTRA_SESSION_ID", "session-8");
        // Three failing cases: no extras at all, extras with a session id but no request key, and
        // a request that is a plain Bundle instead of a RuntimeConfiguration.
        Intent[] intents = {
                intent(),
                intent().putExtras(noRequestKey),
                intent().putExtra(EXTRA_REQUEST, new Bundle()),
        };
        for (Intent intent : intents) {
            ActivityController<ShareKitDaggerActivity> controller =
                    Robolectric.buildActivity(ShareKitDaggerActivity.class, intent).create();
            ShareKitDaggerActivity activity = controller.get();
            assertNull(activity.peer);
            assertTrue(activity.isFinishing());
            // Result code 0 is Activity.RESULT_CANCELED. The reason for the failure is carried in
            // the ShareKitResult extra.
            assertEquals(0, shadowOf(activity).getResultCode());
            ShareKitResult result = shadowOf(activity).getResultIntent()
                    .getParcelableExtra("com.google.android.libraries.sharing.sharekit.data.ShareKitResult");
            assertEquals(ResultStatus.INVALID_ARGUMENT, result.resultCode);
            // Destroying after a failed start must not leave an installer entry either.
            controller.destroy();
            assertFalse(ShareKitProviderInstaller.INSTANCE.installed.containsKey(activity));
        }
    }
}
