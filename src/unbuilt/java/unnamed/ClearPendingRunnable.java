/*
 * Ends the owner task's pending request by completing it with null, then destroys the owner's
 * timer if one is set.
 */
package unnamed;

public final class ClearPendingRunnable implements Runnable {
    public AuxiliarySearchBackgroundTask owner;

    @Override // java.lang.Runnable
    public final void run() {
        AuxiliarySearchBackgroundTask auxiliarySearchBackgroundTask = this.owner;
        PendingRequest searchController = auxiliarySearchBackgroundTask.searchController;
        if (searchController != null) {
            searchController.complete(null);
            // Clearing the field means a second run does not complete the same request again.
            auxiliarySearchBackgroundTask.searchController = null;
        }
        FaviconFetcher2 faviconFetcher2 = auxiliarySearchBackgroundTask.timer;
        if (faviconFetcher2 != null) {
            faviconFetcher2.destroy();
        }
    }
}
