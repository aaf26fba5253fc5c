/*
 * Applies a one-argument function whose behaviour is chosen by kind, and returns
 * UnitValue.INSTANCE in every case. Kind 1 posts a kind-1 ModeRunnable5, aimed at the owner's
 * callback target, to the owner's handler, so the work runs later on that handler.
 */
package unnamed;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

public final class ScopedFunction implements Function1 {
    public final byte kind;

    public ScopedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0 and other kinds only cast the argument, which throws ClassCastException
                // for the wrong type. They do nothing else.
                FocusEventState focusEventState = (FocusEventState) obj;
                break;
            case 1:
                HandlerOwner handlerOwner = (HandlerOwner) obj;
                Handler handler = handlerOwner.getHandler();
                ModeRunnable5 runnable = new ModeRunnable5((byte) 1);
                runnable.target = handlerOwner.callbackTarget;
                handler.post(runnable);
                break;
            default:
                ChunkUtils chunkUtils = (ChunkUtils) obj;
                break;
        }
        return unitValue;
    }
}
