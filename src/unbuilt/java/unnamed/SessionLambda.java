/*
 * Two behaviors chosen by mode. Nonzero treats argument as a media ID string and applies flag 1
 * and that text to the FocusEventState passed in, returning Unit. Zero wraps argument, a
 * SyncController, in a new ControllerWrapper and returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SessionLambda implements Function1 {
    public Object argument;
    public final byte mode;

    public SessionLambda(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1) {
        var argument = this.argument;
        var mode = this.mode;
        Object result;
        if (mode != 0) {
            var mediaId = (String) argument;
            var stateHolder = (FocusEventState) p1;
            OptionsRegistry.applyFlag(stateHolder, 1);
            OptionsRegistry.applyText(stateHolder, mediaId);
            result = UnitValue.INSTANCE;
        } else {
            var connectionListener = (SyncController) argument;
            // p1 must still be a ComposeEvent or null, or the cast throws.
            var sessionEvent = (ComposeEvent) p1;
            var collector = new ControllerWrapper();
            result = collector;
            collector.controller = connectionListener;
        }
        return result;
    }
}
