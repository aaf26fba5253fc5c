/*
 * A one-method adapter: apply casts its input to a Command and passes it to the converter's
 * dispatch together with the stored host and the fixed argument 1. The value dispatch returns is
 * returned unchanged.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandConverter implements EventChannel2 {
    public CommandResolverRef host;
    public ActionSource converter;

    @Override
    public final Object apply (Object command) {
        ActionSource dispatcher;
        CommandResolverRef wrapper;
        Object serialized;

        dispatcher = this.converter;
        wrapper = this.host;

        serialized = dispatcher.dispatch(
                (CommandOuterClass$Command) command,
                wrapper,
                1
        );

        return serialized;
    }
}
