/*
 * Message type with one shared default instance; newBuilder and other callers go through c, which
 * picks by the cib value's ordinal what to return, such as a fresh instance, a builder or the
 * default instance.
 */
package unnamed;

public final class FallbackStateMessage extends dib implements c2h {
    public static final FallbackStateMessage DEFAULT_INSTANCE;
    public boolean isFallback;
    public boolean isFallbackSet;
    public String sourceLabel;

    static  {
        FallbackStateMessage message = new FallbackStateMessage();
        message.sourceLabel = "";
        DEFAULT_INSTANCE = message;
        // Hands the default instance to dib.u once, when the class is loaded.
        dib.u(FallbackStateMessage.class, message);
    }

    public static PlaybackSessionWrapper newBuilder() {
        // The cast only holds for the branch of c that returns a PlaybackSessionWrapper, case 4.
        return (PlaybackSessionWrapper) FallbackStateMessage.DEFAULT_INSTANCE.c(cib.NEW_BUILDER, null, null);
    }

    @Override
    public final Object c(cib method, Object arg1, Object arg2) {
        // Ordinals without a case, such as 0, 1 or 7, return null.
        switch(method.ordinal()) {
            case 2: {
                return new t6m(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                FallbackStateMessage message = new FallbackStateMessage();
                message.sourceLabel = "";
                return message;
            }
            case 4: {
                return new PlaybackSessionWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return dib.f(FallbackStateMessage.class);
            }
            default: {
                return null;
            }
        }
    }

    public final boolean getIsFallback() {
        return this.isFallback;
    }
}
