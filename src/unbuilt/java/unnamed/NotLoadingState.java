/*
 * Page-load state meaning not loading, carrying whether the end of pagination was reached, with
 * one shared instance per flag value.
 */
package unnamed;

public final class NotLoadingState extends PageLoadState {
    public static final NotLoadingState reachedEnd = new NotLoadingState(true);
    public static final NotLoadingState notReachedEnd = new NotLoadingState(false);

    public NotLoadingState(boolean z) {
        super(z);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Equality and hash depend only on the flag, so a new instance equals the matching
        // constant; toString gives, for example, NotLoading(endOfPaginationReached=true).
        return (other instanceof NotLoadingState) && this.endOfPaginationReached == ((NotLoadingState) other).endOfPaginationReached;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NotLoading(endOfPaginationReached=" + this.endOfPaginationReached + ')';
    }
}
