/*
 * Action item that passes its three constructor arguments to ActionItem3 and leaves playbackInfo
 * null.
 */
package unnamed;

public final class PlaybackRequest2 extends ActionItem3 {
    public PlaybackInfo playbackInfo;

    public PlaybackRequest2(int id, ActionCommand2 actionCommand2, int i) {
        super(id, actionCommand2, i);
    }
}
