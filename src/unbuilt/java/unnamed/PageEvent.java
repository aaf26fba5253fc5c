/*
 * Event value keyed by page number. Two instances are equal exactly when their pageNum fields
 * match, and the hash comes from pageNum alone, so equal events hash alike.
 */
package unnamed;

public final class PageEvent implements BitmapEvent {
    public int pageNum;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PageEvent) {
                PageEvent pageEvent = (PageEvent) obj;
                if (this.pageNum == pageEvent.pageNum) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pageNum);
    }

    @Override
    public final String toString() {
        return "PageBitmapCleared(pageNum=" + this.pageNum + ")";
    }

}
