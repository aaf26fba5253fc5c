/*
 * Defines a message type with a presence bit field and a command string, kept as a single shared
 * default instance. The static block creates that default with empty text and registers it with
 * dib.u. It then builds the parser value from the Command default instance and this default. c()
 * answers dib's requests by ordinal.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage6 extends dib implements c2h {
    public int presenceBits;
    public String commandText;
    public static final CommandMessage6 defaultInstance;
    public static final bib parser;
    
    static {
        final CommandMessage6 defaultInstance2 = new CommandMessage6();
        (defaultInstance = defaultInstance2).commandText = "";
        dib.u(CommandMessage6.class, defaultInstance2);
        final CommandMessage6 defaultInstance3 = CommandMessage6.defaultInstance;
        parser = dib.m(CommandOuterClass$Command.getDefaultInstance(), defaultInstance3, defaultInstance3, null, 455760642, hov.MESSAGE, CommandMessage6.class);
    }

    @Override
    public final Object c(final cib methodToInvoke, final Object o, final Object message) {
        final int ordinal = methodToInvoke.ordinal();
        final CommandMessage6 defaultInstance = CommandMessage6.defaultInstance;
        switch (ordinal) {
            default: {
                return null;
            }
            case 6: {
                return dib.f(CommandMessage6.class);
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new MessageBuilder6(defaultInstance);
            }
            case 3: {
                final CommandMessage6 commandMessage6 = new CommandMessage6();
                commandMessage6.commandText = "";
                return commandMessage6;
            }
            case 2: {
                return new t6m(defaultInstance, "", new Object[] { "", "" });
            }
        }
    }
}
