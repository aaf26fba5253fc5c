/*
 * Protobuf-lite message that holds player progress, extras, a state code and flags. The static
 * block creates the default instance and registers it through dib.u. The c method dispatches on
 * the cib ordinal, and newBuilder depends on it returning a PlayerStateBuilder for NEW_BUILDER.
 */
package unnamed;

public final class PlaybackStatus extends dib implements c2h {
    public static final PlaybackStatus DEFAULT_INSTANCE;
    public TextPosition2 playerProgress;
    public PlaybackExtras extras;
    public int state;
    public int flags;

    static {
        PlaybackStatus instance = new PlaybackStatus();
        DEFAULT_INSTANCE = instance;
        dib.u(PlaybackStatus.class, instance);
    }

    public static PlayerStateBuilder newBuilder() {
        return (PlayerStateBuilder) (MessageBuilder6) DEFAULT_INSTANCE.c(cib.NEW_BUILDER,
                null, null);
    }

    @Override
    public final Object c(cib opCode, Object arg1, Object arg2) {
        int ordinal = opCode.ordinal();
        PlaybackStatus instance = DEFAULT_INSTANCE;
        Object result = instance;
        // Ordinal 2 yields a t6m over the default instance, 3 a new message, 4 a
        // PlayerStateBuilder, 5 the default instance, and 6 the result of f for this class. Any
        // other ordinal gives null.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            result = null;
                        } else {
                            result = f(PlaybackStatus.class);
                        }
                    }
                } else {
                    PlayerStateBuilder playerStateBuilder =
                            new PlayerStateBuilder(instance);
                    result = playerStateBuilder;
                }
            } else {
                result = new PlaybackStatus();
            }
        } else {
            t6m info =
                    new t6m(instance, "", new Object[]{"", "", "", ""});
            result = info;
        }
        return result;
    }

    public final TextPosition2 getPlayerProgress() {
        TextPosition2 progress = this.playerProgress;
        // An unset field reads as TextPosition2.DEFAULT_INSTANCE, never as null.
        return progress == null ? TextPosition2.DEFAULT_INSTANCE : progress;
    }

    public final int getState() {
        int a = PlaybackStateCodes.fromValue(this.state);
        // When PlaybackStateCodes.fromValue returns 0, 7 is returned instead; any other result is
        // passed through unchanged.
        return a == 0 ? 7 : a;
    }
}
