/*
 * Message type with one text field, empty by default. Its static block builds the shared
 * DEFAULT_INSTANCE, registers it and creates PARSER, tied to the Command default instance. Method
 * c answers by the ordinal of the requested operation: it returns a new empty instance, the
 * default instance or helper objects built around it.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage3 extends dib implements c2h {
    public static final CommandMessage3 DEFAULT_INSTANCE;
    public static final bib PARSER;
    public int bitField0;
    public String text;

    static {
        CommandMessage3 commandMessage3 = new CommandMessage3();
        // The text is set to an empty string rather than left null, so readers of the default
        // never see null.
        commandMessage3.text = "";
        DEFAULT_INSTANCE = commandMessage3;
        dib.u(CommandMessage3.class, DEFAULT_INSTANCE);
        PARSER = dib.m(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 391562483, hov.MESSAGE, CommandMessage3.class);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        CommandMessage3 commandMessage3;
        // Only ordinal 3 builds a new object. Ordinals 0 and 1 return null, and any unknown
        // ordinal also ends with null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                commandMessage3 = new CommandMessage3();
                // Repeats the default's empty text, so a fresh instance starts equal in content to
                // DEFAULT_INSTANCE.
                commandMessage3.text = "";
                break;
            case 4:
                return new xhb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(CommandMessage3.class);
            default:
                commandMessage3 = null;
                break;
        }
        return commandMessage3;
    }
}
