/*
 * Supplies a bookmark source for the list returned by source, or null when that list is empty.
 */
package unnamed;

public final class PayloadFactory implements PayloadSupplier {
    public Base64BytesFlag source;

    @Override
    public final PartnerBookmarkSource getPayload() {
        if (((BookmarkList) this.source.get()).items.size() != 0) {
            BookmarkList bookmarkList = (BookmarkList) this.source.get();
            // The second get() result is stored directly in the new source, without copying.
            PartnerBookmarkSourceImpl bookmarkSource = new PartnerBookmarkSourceImpl();
            bookmarkSource.data = bookmarkList;
            return bookmarkSource;
        }
        return null;
    }
}
