package unnamed;

/**
 * Token that clears the active owner of a {@link SheetManager} when closed and, if
 * {@link #shouldRelease} is set, releases the manager.
 */
public final class ReleasableOwner implements AutoCloseable {
    public boolean shouldRelease;
    public SheetManager owner;

    @Override
    public final void close() {
        SheetManager manager = owner;
        manager.activeOwner = null;
        if (shouldRelease) {
            manager.release();
        }
    }

}
