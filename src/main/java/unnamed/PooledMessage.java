package unnamed;

import android.os.Message;

/** A pooled holder of one handler message, handed out by MessagePoolHandler. */
public final class PooledMessage {
    public Message handlerMessage;
}
