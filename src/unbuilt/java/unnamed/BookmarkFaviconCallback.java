/*
 * Counts partner-bookmark favicon fetches in flight on the owning reader. When each fetch
 * finishes, it records the fetch's status and URL and lets the reader finish once the reader
 * reports it is ready. Both callbacks lock the same owner.pendingCallback object, so these two
 * methods never update pendingCount at the same time.
 */
package unnamed;

import J.N;

import java.util.HashSet;

import org.chromium.chrome.browser.partnerbookmarks.PartnerBookmarksReader$FetchFaviconCallback;

/** Tracks one partner bookmark favicon fetch and finishes the reader once none are pending. */
public final class BookmarkFaviconCallback implements PartnerBookmarksReader$FetchFaviconCallback {
    public PartnerBookmarksReader owner;
    public String faviconUrl;

    @Override
    public final void onFaviconFetch() {
        synchronized (this.owner.pendingCallback) {
            this.owner.pendingCount += 1;
        }
    }

    @Override
    public final void onFaviconFetched(int status) {
        synchronized (this.owner.pendingCallback) {
            // Status 6 sets clearObservers on the reader and marks every observer in the shared
            // static pendingObservers set as failed, before the status is recorded below.
            if (status == 6) {
                this.owner.clearObservers = true;
                for (BookmarkPageState observer : (HashSet<BookmarkPageState>) PartnerBookmarksReader.pendingObservers) {
                    String result = (String) N.OO(46, this.faviconUrl);
                    observer.fetchFailed = true;
                }
            }
            this.owner.store.recordResult(status, this.faviconUrl);
            PartnerBookmarksReader reader = this.owner;
            // The decrement comes before isReadyToComplete so the check counts this fetch as done.
            // The count only returns to its starting value if every onFaviconFetch is matched by
            // exactly one onFaviconFetched.
            reader.pendingCount -= 1;
            if (reader.isReadyToComplete()) {
                this.owner.finishWriting();
            }
        }
    }
}
