/*
 * Protobuf-lite extendable message whose generic entry point c switches on the ordinal of the
 * requested method. Depending on the ordinal, c reads or sets the memoized byte, builds message
 * info, makes a new instance or builder, returns the shared default instance or gets a parser. The
 * static block builds the default instance and registers it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

public final class
GlicMessageLite
        extends GeneratedMessageLite$ExtendableMessage {

    public ExtensionBuilder policy;
    public byte memoizedIsInitialized;
    public GlicSettings settings;
    public int flags;

    @Override
    public final Object c(
            cib method,
            Object arg0,
            Object arg1) {
        return switch (method.ordinal()) {
            // Returns the stored byte, which is 2 on new instances and later 0 or 1 from the
            // setter case.
            case 0 -> memoizedIsInitialized;
            case 1 -> {
                // Any non-null argument stores 1 and null stores 0.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                yield null;
            }
            case 2 -> new t6m(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{ "" , "", "" });
            case 3 -> {
                GlicMessageLite instance = new GlicMessageLite();
                // A new instance gets the same Y value and byte as the default instance built in
                // the static block.
                instance.Y = DefaultBitFlags.instance;
                instance.memoizedIsInitialized = 2;
                yield instance;
            }

            case 4 -> new ExtendableProtoBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> dib.f(
                    GlicMessageLite.class);
            default -> null;
        };
    }

    public static final GlicMessageLite DEFAULT_INSTANCE;

    static {
        // Must run before c hands out DEFAULT_INSTANCE. It builds the instance as case 3 does and
        // then passes it to dib.u with the class.
        GlicMessageLite glicMessageLite = new GlicMessageLite();
        glicMessageLite.Y = DefaultBitFlags.instance;
        glicMessageLite.memoizedIsInitialized = 2;
        DEFAULT_INSTANCE = glicMessageLite;
        dib.u(
                GlicMessageLite.class,
                DEFAULT_INSTANCE);
    }
}
