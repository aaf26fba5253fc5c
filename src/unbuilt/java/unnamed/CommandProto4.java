/*
 * Message class for a protobuf-lite style runtime. The static block registers the default instance
 * and builds an extension of the Command message under field number 276182751. c answers runtime
 * requests by ordinal: 2 gives the field layout, 3 a new message, 4 a builder, 5 the shared
 * default instance and 6 the value from dib.f. Any other ordinal yields null.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandProto4 extends dib implements c2h {
    public static final CommandProto4 DEFAULT_INSTANCE;
    public static final bib command;
    public int bitField;
    public int flags;
    public Object payload;
    public String title = "";
    public String url = "";

    static {
        CommandProto4 defaultInstance = new CommandProto4();
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(CommandProto4.class, defaultInstance);
        command = dib.m(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 276182751, hov.MESSAGE, CommandProto4.class);
    }

    @Override
    public final Object c(cib method, Object arg, Object extra) {
        switch (method.ordinal()) {
            case 2:
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", PayloadMessage.class, AlternatePayloadMessage.class, ProfileMessage.class, ProfileMessage.class});
            case 3:
                return new CommandProto4();
            case 4:
                return new xhb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return dib.f(CommandProto4.class);
            default:
                return null;
        }
    }
}
