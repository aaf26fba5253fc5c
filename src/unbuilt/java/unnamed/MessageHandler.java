/*
 * Handler callback that sends frame messages to an AnimatedFrameLoader, choosing the action by the
 * message's what code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageHandler implements Handler.Callback {
    public AnimatedFrameLoader loader;

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        AnimatedFrameLoader animatedFrameLoader = this.loader;
        // Code 1 delivers a ready frame and marks the message as handled.
        if (what == 1) {
            animatedFrameLoader.onFrameReady((AnimatedFrame) message.obj);
            return true;
        }
        // Code 2 clears the frame through the request manager but still returns false, the same as
        // for unknown codes.
        if (what == 2) {
            AnimatedFrame animatedFrame = (AnimatedFrame) message.obj;
            animatedFrameLoader.requestManager.clear(animatedFrame);
        }
        return false;
    }
}
