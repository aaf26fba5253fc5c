/*
 * Applies one of three actions to a photo picker video player, chosen by the byte given at
 * construction. Actions 0 and 1 both call a, and any other value calls g.
 */
package unnamed;

import org.chromium.components.browser_ui.photo_picker.PickerVideoPlayer;

public final class PlayerAction implements Runnable {
    public final byte action;
    /**
     * Must be assigned before run is called; this class never sets it.
     */
    public PickerVideoPlayer player;

    public PlayerAction(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                boolean flag = PickerVideoPlayer.$assertionsOff;
                player.a();
                return;
            case 1:
                boolean flag2 = PickerVideoPlayer.$assertionsOff;
                player.a();
                return;
            default:
                boolean flag3 = PickerVideoPlayer.$assertionsOff;
                player.g();
        }
    }
}
