/*
 * Defines a message type with a shared default instance and an extension that dib.m builds from
 * the Command default instance and this one. The method c chooses its work by the ordinal of its
 * first argument. It reads or sets the memoized initialization byte, returns a t6m built from the
 * default instance, creates a new instance or an xhb builder, or returns the default instance.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandMessage9 extends dib implements c2h {
    public static final CommandMessage9 DEFAULT_INSTANCE;
    public static final bib COMMAND_EXTENSION;

    public int bitField;
    public int flags;
    public byte memoizedIsInitialized;
    public String name;
    public float scale;
    public Object payload;
    public CommandOuterClass$Command command;

    static {
        // The default instance is fully populated and passed to dib.u before dib.m receives it, so
        // this order must be kept.
        DEFAULT_INSTANCE = new CommandMessage9();
        DEFAULT_INSTANCE.flags = 0;
        DEFAULT_INSTANCE.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE.name = "";
        dib.u(CommandMessage9.class, DEFAULT_INSTANCE);
        COMMAND_EXTENSION = dib.m(CommandOuterClass$Command.getDefaultInstance(),
                DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 455760581, hov.MESSAGE,
                CommandMessage9.class);
    }

    @Override
    public final Object c(cib methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Ordinal 1 stores 1 when arg0 is non-null and 0 when it is null; the 2 set on
                // fresh instances stays until this runs.
                this.memoizedIsInitialized = (byte) (!(arg0 == null) ? 1 : 0);
                return null;
            case 2:
                return new t6m(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                        "", "", "", "", "", CommandOuterClass$Command.class, ""
                        });
            case 3:
                // Ordinal 3 returns a new instance with the default field values, not the shared
                // default itself.
                CommandMessage9 defaultInstance = new CommandMessage9();
                defaultInstance.flags = 0;
                defaultInstance.memoizedIsInitialized = 2;
                defaultInstance.name = "";

                return defaultInstance;
            case 4:
                xhb messageBuilder = new xhb(DEFAULT_INSTANCE);
                return messageBuilder;
            case 5:
                return CommandMessage9.DEFAULT_INSTANCE;
            case 6:
                return dib.f(CommandMessage9.class);
            // Ordinals above 6 return null.
            default:
                return null;
        }

    }
}
