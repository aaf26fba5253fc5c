/*
 * Runnable that hands its stored event to one of two static DebuggerCallbackImpl methods, chosen
 * by the kind byte. Set event and debugger before running.
 */
package unnamed;

import com.google.android.libraries.elements.debug.DebuggerCallbackImpl;

public final class DebuggerCallbackTask implements Runnable {

    public DebugMessage event;
    public DebuggerCallbackImpl debugger;
    public final byte kind;

    public DebuggerCallbackTask(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        DebuggerCallbackImpl debugger = this.debugger;
        byte b = this.kind;
        DebugMessage eventParam = this.event;

        // Any nonzero kind casts event to ProtoDefaultMessage, and zero casts it to
        // DebugUpdateMessage, so a mismatched event fails with ClassCastException.
        if (b != 0) {
            DebuggerCallbackImpl.b(debugger, (ProtoDefaultMessage)eventParam);
        } else {
            DebuggerCallbackImpl.c(debugger, (DebugUpdateMessage)eventParam);
        }
    }
}
