/*
 * When playback finishes, resets the PickerVideoPlayer's h0 button image and content description
 * from resources. It then calls the player's g() and d(0, false), in that order.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.ImageView;

import org.chromium.components.browser_ui.photo_picker.PickerVideoPlayer;

public final class PickerVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public PickerVideoPlayer player;

    @Override
    public final void onCompletion(MediaPlayer mp) {
        PickerVideoPlayer player = this.player;
        ImageView button = player.h0;
        button.setImageResource(2131297538);
        button.setContentDescription(player.V.getString(2132017785));
        player.g();
        player.d(0, false);
    }
}
