package unnamed;

/** Shared constants of the media player code. */
public final class AdConstants {
    /** Prefix of the names of the player's threads. */
    public static final String prefix = "ExoPlayer:";
}
