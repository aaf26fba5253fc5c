/*
 * Consumer that passes each command, together with the target ImmutableMapBuilder, to
 * PlatformCommandResolver, choosing the resolver method by commandType.
 */
package unnamed;

import com.google.android.libraries.elements.converters.properties.commands.platform.PlatformCommandResolver;

import java.util.function.Consumer;

public final class PlatformCommandConsumer implements Consumer {
    public final byte commandType;
    public ImmutableMapBuilder target;

    public PlatformCommandConsumer(byte commandType) { this.commandType = commandType; }

    @Override
    public final void accept(Object command) {
        ImmutableMapBuilder map = target;
        switch (commandType) {
            // Type 0 expects an UpbCommandParser; any other value expects a PlatformCommand, and
            // an object of the wrong kind fails the cast.
            case 0:
                PlatformCommandResolver.f(map, (UpbCommandParser)command);
                break;
            default:
                PlatformCommandResolver.b(map, (PlatformCommand)command);
                break;
        }
    }
}
