package unnamed;

/** A tab's media controller as the screen-state receiver keeps it among its observers. */
public final class ScreenStateObserver {
    public MediaMetadata2 owner;
}
