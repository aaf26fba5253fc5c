package unnamed;

/** The audio focus observer of a tab's media controller. */
public final class FocusObserver {
    public MediaMetadata2 owner;
}
