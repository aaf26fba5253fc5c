/*
 * Runnable that forwards to one playback command on target, chosen by the action byte fixed at
 * construction. target must be set before run.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final byte action;
    public TtsPlaybackController target;

    public ActionRunnable2(byte b) {
        this.action = b;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.target.play();
                return;
            case 1:
                this.target.pause();
                return;
            case 2:
                this.target.resume();
                return;
            case 3:
                this.target.stop();
                return;
            case 4:
                this.target.seekForward();
                return;
            // Every value outside 0 to 4, such as 5 or -1, falls through to seekBack.
            default:
                this.target.seekBack();
                return;
        }
    }
}
