/*
 * Runs one of several fixed actions chosen by the mode byte given at construction. Mode 0 returns
 * the negation of isActive on an ActiveStateProvider. Modes 1 to 6 and any other value cast the
 * argument to ComposeConstants2, act only when it is ready, and return UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlagDispatchFunction implements Function1 {
    /**
     * Fixed per instance, so one instance always performs the same action.
     */
    public final byte mode;

    public FlagDispatchFunction(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Object result = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                // Only this branch returns a Boolean; every other branch keeps the default
                // UnitValue.
                result = !((ActiveStateProvider) obj).isActive();
                break;
            case 1:
                {
                    ComposeConstants2 target = (ComposeConstants2) obj;
                    // A target that is not ready is left unchanged, but the call still yields
                    // UnitValue.
                    if (target.isReady()) {
                        // Steps forward with false and 7; mode 2 makes the matching backward call
                        // with the same arguments.
                        ComposeConstants2.stepForward(target, false, 7);
                    }
                    break;
                }
            case 2:
                {
                    ComposeConstants2 target = (ComposeConstants2) obj;
                    if (target.isReady()) {
                        ComposeConstants2.stepBackward(target, false, 7);
                    }
                    break;
                }
            case 3:
                {
                    ComposeConstants2 target = (ComposeConstants2) obj;
                    if (target.isReady()) {
                        target.reset();
                    }
                    break;
                }
            case 4:
                {
                    ComposeConstants2 target = (ComposeConstants2) obj;
                    if (target.isReady()) {
                        // Modes 4 and 5 both call setOpen(false); mode 6 and every other value
                        // both call setVisible(false).
                        target.setOpen(false);
                    }
                    break;
                }
            case 5:
                {
                    ComposeConstants2 target = (ComposeConstants2) obj;
                    if (target.isReady()) {
                        target.setOpen(false);
                    }
                    break;
                }
            case 6:
                {
                    ComposeConstants2 target = (ComposeConstants2) obj;
                    if (target.isReady()) {
                        target.setVisible(false);
                    }
                    break;
                }
            default:
                {
                    ComposeConstants2 target = (ComposeConstants2) obj;
                    if (target.isReady()) {
                        target.setVisible(false);
                    }
                    break;
                }
        }
        return result;
    }
}
