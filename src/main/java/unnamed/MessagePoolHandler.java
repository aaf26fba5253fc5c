/*
 * Wraps an Android Handler so that created messages come back inside holder objects taken from one
 * static pool shared by every instance. Each obtain method first takes a holder from the pool,
 * then fills its handlerMessage from the wrapped handler. Posting, removing and sending empty
 * messages go straight to the handler. The handler field must be set before any of these instance
 * methods run.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Wraps a Handler and reuses pooled message holders.
 */
public final class MessagePoolHandler {
    public static final ArrayList<PooledMessage> messagePool = new ArrayList<>(50);
    public Handler handler;

    public static PooledMessage obtainFromPool() {
        // The pool is static and shared by all instances, so every access locks on it.
        synchronized(messagePool) {
            // Taking the last element means no other elements are shifted; an empty pool yields a
            // fresh holder instead.
            return messagePool.isEmpty() ? new PooledMessage() : messagePool.remove(messagePool.size() - 1);
         }
    }

    public final PooledMessage obtainMessage(int what) {
        PooledMessage message = obtainFromPool();
        message.handlerMessage=handler.obtainMessage(what);
        return message;
    }

    public final PooledMessage obtainMessageWithArgs(int what, int arg1, int arg2) {
        PooledMessage message = obtainFromPool();
        message.handlerMessage=handler.obtainMessage(what, arg1, arg2);
        return message;
    }


    public final PooledMessage obtainMessageWithObject(int what, Object o) {
        PooledMessage message = obtainFromPool();
        message.handlerMessage=handler.obtainMessage(what, o);
        return message;
    }

    public final void post(Runnable runnable){
        handler.post(runnable);
    }

    public final void removeMessages(int what){
        handler.removeMessages(what);
    }

    public final void sendEmptyMessage(int what){
        handler.sendEmptyMessage(what);
    }
}
