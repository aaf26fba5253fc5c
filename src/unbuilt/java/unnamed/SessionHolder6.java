/*
 * Holds one mutable TopToolbarCoordinator reference, unset until assigned.
 */
package unnamed;

public final class SessionHolder6 {
    public TopToolbarCoordinator pageInfo;
}
