/*
 * When the MediaPlayer reports a new video size, this listener calls a() on its PickerVideoPlayer
 * and then makes that player's d0 view visible; the reported width and height are ignored.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import org.chromium.components.browser_ui.photo_picker.PickerVideoPlayer;

public final class PickerVideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public PickerVideoPlayer videoPlayer;

    @Override
    public final void onVideoSizeChanged(
            MediaPlayer mediaPlayer, int videoWidth, int videoHeight) {
        PickerVideoPlayer videoPlayer = this.videoPlayer;
        videoPlayer.a();
        videoPlayer.d0.setVisibility(View.VISIBLE);
    }
}
