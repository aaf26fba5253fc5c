/*
 * Turns gestures on the picker's video view into player actions: a double tap seeks ten seconds
 * toward the tapped half, and a single tap calls c(3) when e0 is set and d(2, true) otherwise.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.chromium.components.browser_ui.photo_picker.PickerVideoPlayer;

public final class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PickerVideoPlayer player;

    public VideoGestureListener(PickerVideoPlayer pickerVideoPlayer) {
        this.player = pickerVideoPlayer;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // The tap's x is compared with the midpoint of h0, taken as its x plus half its width.
        float x = motionEvent.getX();
        PickerVideoPlayer pickerVideoPlayer = this.player;
        int currentPosition = pickerVideoPlayer.c0.getCurrentPosition();
        pickerVideoPlayer.c0.getDuration();
        View h0 = pickerVideoPlayer.h0;
        // A tap on the right half skips forward ten seconds, on the left half back.
        int position = currentPosition + (x > h0.getX() + h0.getWidth() / 2.0f ? 10000 : -10000);
        // Example: at 5000 ms a tap on the right half seeks to 15000 and one on the left half to
        // -5000, passed with 3 as the second argument.
        pickerVideoPlayer.c0.seekTo(position, 3);
        // After seeking, calls g and then d(1, false) on the player.
        pickerVideoPlayer.g();
        pickerVideoPlayer.d(1, false);
        // Returns true so the double tap counts as consumed.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        PickerVideoPlayer pickerVideoPlayer = this.player;
        if (pickerVideoPlayer.e0) {
            pickerVideoPlayer.c(3);
        } else {
            pickerVideoPlayer.d(2, true);
        }
        // Returns true in both branches, consuming every confirmed single tap.
        return true;
    }
}
