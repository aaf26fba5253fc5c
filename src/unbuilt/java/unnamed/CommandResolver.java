/*
 * Builds a CommandPair with the tap and long-press commands of an element, but only when the
 * command kind's value is 4, 5 or 6. Each signal that is present is resolved by the dispatcher
 * against the optional target, and the command is taken from the resulting action.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

/** Resolves the tap and long-press commands of an element. */
public abstract class CommandResolver {
    public static CommandPair resolveCommands(
            ElementCommandSource commandSource,
            TextProtoConverter dispatcher,
            ClickTarget optTarget,
            ActionSource source) {

        CommandKind kind = commandSource.getCommandKind();
        int kindValue = kind.getValue();
        CommandPair parsedData = null;

        // Any other kind value skips this block. For example, a value of 3 makes the method return
        // null, so callers must handle a null pair.
        if (kindValue == 5
                || kind.getValue() == 4
                || kind.getValue() == 6) {

            ClickAction onTap = null;
            ClickAction onLongPress = null;

            // Check for an onTap signal.
            if (commandSource.hasOnTap()) {
                onTap =
                        dispatcher.resolve(
                                commandSource.getOnTap(), optTarget);
            }

            // Check for an onLongPress signal.
            if (commandSource.hasOnLongPress()) {
                onLongPress =
                        dispatcher.resolve(
                                commandSource.getOnLongPress(), optTarget);
            }

            // A signal that is absent, or that the dispatcher resolves to null, leaves its command
            // null. A pair can therefore hold both commands, one, or neither.
            CommandOuterClass$Command onTapCommand = onTap != null ? onTap.getCommand() : null;
            CommandOuterClass$Command onLongPressCommand =
                    onLongPress != null ? onLongPress.getCommand() : null;

            parsedData = new CommandPair();
            parsedData.onTapCommand = onTapCommand;
            parsedData.onLongPressCommand = onLongPressCommand;
            // Besides the two commands, the pair keeps the caller's action source and the command
            // source it was built from.
            parsedData.actionSource = source;
            parsedData.commandSource = commandSource;
        }

        return parsedData;
    }
}
