/*
 * Kotlin function object for a host view whose variant selects the behaviour. Variant 0 runs a
 * command on the view's handler thread: directly when the caller is already on it, otherwise by
 * posting it. Any other variant passes a key command to the focus owner's handleKey. That happens
 * only when the focus flags are missing or disabled, or when the view does not support the key
 * code.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

public final class ThreadAwareCallback implements Function1 {
    public final byte variant;
    public HostView owner;

    public ThreadAwareCallback(byte b) {
        variant = b;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0:
                HostView host = owner;
                Supplier2 command = (Supplier2) p0;
                Handler handler = host.getHandler();
                // A null handler yields a null looper, so a caller with no looper of its own also
                // runs the command inline.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    command.execute();
                } else {
                    Handler handler2 = host.getHandler();
                    // When there is no handler at this point, the command is not run.
                    if (handler2 != null) {
                        PostedCommandRunnable runnable = new PostedCommandRunnable((byte) 0);
                        runnable.command = command;
                        handler2.post(runnable);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                HostView host2 = owner;
                KeyCommand keyEvent = (KeyCommand) p0;
                byte keyCode = keyEvent.keyCode;
                FocusOwner focus = host2.focusOwner;
                HostView view = focus.view;
                Flags oldState = focus.getFlags();
                // Proceeds only when the flags are absent or disabled, or when the view rejects
                // the key code.
                if (oldState == null || !oldState.enabled || !view.isKeyCodeSupported(keyCode)) {
                    HolderCell cell = new HolderCell();
                    cell.value = Boolean.FALSE;
                    // Read again so the check below compares the flags from just before handleKey
                    // with those after it.
                    oldState = focus.getFlags();
                    FloatRect globalBounds = view.getBounds();
                    // FlagSetter is handed the result cell and the key code for handleKey to use.
                    FlagSetter flags = new FlagSetter();
                    flags.target = cell;
                    flags.flag = keyCode;
                    Boolean bool = focus.handleKey(keyCode, globalBounds, flags);
                    if ((!RuntimeUtils.equalsNullSafe(bool, Boolean.TRUE) || oldState == focus.getFlags()) && bool != null && cell.value != null && bool) {
                        ((Boolean) cell.value).booleanValue();
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
