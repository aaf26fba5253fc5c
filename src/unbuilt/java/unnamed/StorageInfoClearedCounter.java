/*
 * Counts down a pending total as storage clears finish, and calls onAllCleared when the count
 * reaches zero.
 */
package unnamed;

import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge$StorageInfoClearedCallback;

public final class StorageInfoClearedCounter implements WebsitePreferenceBridge$StorageInfoClearedCallback {
    public int[] pendingCount;
    public ClearCompletion onAllCleared;

    @Override
    public final void onStorageInfoCleared() {
        int[] pendingCount2;
        pendingCount2 = this.pendingCount;
        ClearCompletion onAllCleared2 = this.onAllCleared;
        // The one-element array lets several callbacks share a single count; with 3 pending, the
        // third call fires onCleared.
        pendingCount2[0] = pendingCount2[0] - 1;
        if (pendingCount2[0] == 0) {
            onAllCleared2.onCleared();
        }
    }
}
