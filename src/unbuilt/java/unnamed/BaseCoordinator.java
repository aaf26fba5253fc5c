/*
 * Coordinator that fixes its scope to CoordinatorScope.DEFAULT and passes the given ApiClient
 * through.
 */
package unnamed;

public abstract class BaseCoordinator extends CoordinatorBase {
    public BaseCoordinator(ApiClient apiClient) {
        super(CoordinatorScope.DEFAULT, apiClient);
    }
}
