package unnamed;

/** Data kept on a tab's user data host; it has nothing to free unless it says so. */
public interface HostedData extends Destroyable {
    @Override
    default void destroy() {
    }
}
