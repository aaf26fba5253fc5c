/*
 * Maps an incoming object to a new CommandPayload that pairs the command with this mapper's action
 * source and resolver reference.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMapper implements EventChannel2 {
    public ActionSource sourceFactory;

    public CommandResolverRef resolver;

    public CommandExtras extras;

    @Override
    public final Object apply(Object obj) {
        final ActionSource actionSource = this.sourceFactory;

        final CommandResolverRef resolverRef = this.resolver;

        // A non-Command object throws ClassCastException here, while a null obj passes through as
        // a null command.
        final CommandOuterClass$Command command = (CommandOuterClass$Command) obj;
        final CommandPayload commandPayload = new CommandPayload();
        commandPayload.actionSource = actionSource;
        commandPayload.command = command;
        commandPayload.resolverRef = resolverRef;

        return commandPayload;
    }
}
