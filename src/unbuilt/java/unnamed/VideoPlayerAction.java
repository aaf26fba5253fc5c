/*
 * Runnable that triggers one PickerVideoPlayer action, chosen by the border byte.
 */
package unnamed;

import org.chromium.components.browser_ui.photo_picker.PickerVideoPlayer;

public final class VideoPlayerAction
implements Runnable {
    public final byte border;
    public PickerVideoPlayer selection;

    public VideoPlayerAction(byte border) {
        this.border = border;
    }

    @Override
    public final void run() {
        byte b = this.border;
        PickerVideoPlayer pickerVideoPlayer = this.selection;
        // Border values 0 and 1 both call a(); any other value, such as 2, calls g().
        if (b != 0) {
            if (b != 1) {
                pickerVideoPlayer.g();
                return;
            }
            pickerVideoPlayer.a();
            return;
        }
        pickerVideoPlayer.a();
    }
}
