/*
 * Builds VideoViewActivity with different intents and reads the shadow of its R.id.video_view to
 * see which URI it was given. The url extra wins over the intent data, the data is used when the
 * extra is absent, and with neither the view gets no URI.
 */
package com.google.android.apps.chrome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoViewActivityTest {
    private ShadowVideoView play(Intent intent) {
        // setup runs create, start and resume, so any playback started in those steps already
        // shows in the shadow.
        VideoViewActivity activity =
                Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();
        return Shadows.shadowOf((VideoView) activity.findViewById(R.id.video_view));
    }

    @Test
    public void playsTheUrlExtraBeforeTheIntentData() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/data.mp4"));
        intent.putExtra("url", "http://127.0.0.1/extra.mp4");
        ShadowVideoView video = play(intent);
        assertEquals("http://127.0.0.1/extra.mp4", video.getVideoURIString());
        // START shows that playback was begun, not just that the URI was set.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void playsTheIntentDataWithoutTheExtra() {
        ShadowVideoView video = play(
                new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/data.mp4")));
        assertEquals("file:///sdcard/data.mp4", video.getVideoURIString());
    }

    @Test
    public void opensWithNothingToPlayWithoutTheExtraOrData() {
        assertNull(play(new Intent()).getVideoURIString());
    }
}
