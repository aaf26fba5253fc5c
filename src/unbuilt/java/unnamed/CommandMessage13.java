/*
 * A message class with an extension registered on CommandOuterClass$Command under the number
 * 206181248, of kind hov.MESSAGE. The static block marks the default instance as initialized,
 * registers it with dib and creates the extension through dib.m. Method c dispatches on the cib
 * ordinal to read or set the initialization byte, or to return schema data, a new instance, a
 * MessageBuilder6, the default instance or dib.f's result.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage13 extends dib implements c2h {
    public static final CommandMessage13 DEFAULT_INSTANCE = new CommandMessage13();
    public static final bib commandExtension;

    static {
        // Set to 2 before registration; ordinal 3 gives each new instance the same starting value.
        DEFAULT_INSTANCE.memoizedIsInitialized = (byte) 2;
        dib.u(CommandMessage13.class, DEFAULT_INSTANCE);
        commandExtension = dib.m(
                CommandOuterClass$Command.getDefaultInstance(),
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                206181248, // Id
               hov.MESSAGE,
               CommandMessage13.class);
    }

    public CommandOptions options;
    public int bitField0;

    public CommandPayload payload;
    public byte memoizedIsInitialized;

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        Object result = null;
        int ordinal = method.ordinal();
        CommandMessage13 instance = DEFAULT_INSTANCE;

        switch (ordinal) {
            case 0:
                result = this.memoizedIsInitialized;
                break;

            case 1:
                byte initialized;
                // A null arg1 stores 0 and any other value stores 1, so after this call the byte
                // is never 2.
                if (arg1 == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                this.memoizedIsInitialized = initialized;
                break;

            case 2:
                result = new t6m(instance, "", new Object[]{ "", "", "" });
                break;

            case 3:
                result = new CommandMessage13();
                ((CommandMessage13) result).memoizedIsInitialized = 2;
                break;

            case 4:
                result = new MessageBuilder6(instance);
                break;

            case 5:
                result = instance;
                break;

            case 6:
                result = dib.f(CommandMessage13.class);
                break;

            // Every ordinal outside 0 to 6 returns null.
            default:
        }

        return result;
    }
}
