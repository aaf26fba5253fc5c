/*
 * A message type that answers framework requests through one dispatch method keyed by the ordinal
 * of methodToInvoke. It also registers a shared default instance and builds a parser during static
 * initialisation. A byte field caches an initialisation state, and every instance created here
 * starts that state at 2.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandProto2 extends dib implements c2h {
    public static final CommandProto2 DEFAULT_INSTANCE;
    public static final bib PARSER;
    public int bitField0;
    public SessionRef nested;
    public byte memoizedIsInitialized;

    static {
        CommandProto2 defaultInstance = new CommandProto2();
        // The default instance gets the same starting state as the instances created in case 3, so
        // both report 2 until case 1 overwrites it.
        defaultInstance.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = defaultInstance;
        dib.u(CommandProto2.class, DEFAULT_INSTANCE);
        // DEFAULT_INSTANCE must be registered with dib.u before this line, because the parser is
        // built from it.
        PARSER = dib.m(CommandOuterClass$Command.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 267449278, hov.MESSAGE, CommandProto2.class);
    }

    @Override
    public final Object c(cib methodToInvoke, Object obj, Object obj2) {
        // Ordinals 0 to 6 each select one behaviour. Any other ordinal leaves result null.
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        switch (ordinal) {
            case 0:
                // The byte is returned boxed as a Byte.
                result = memoizedIsInitialized;
                break;
            case 1:
                // A null argument stores 0 and any non-null argument stores 1.
                memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                break;
            case 2:
                result = new t6m(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                break;
            case 3: {
                final CommandProto2 mi = new CommandProto2();
                result = mi;
                mi.memoizedIsInitialized = 2;
                break;
            }
            case 4:
                // A new xhb is seeded with the shared default instance rather than with this
                // object.
                result = new xhb(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = dib.f(CommandProto2.class);
                break;
            default:
                break;
        }
        return result;
    }
}
