/*
 * A value holder for a delete-group status. Equality, hash and text depend only on that status.
 */
package unnamed;

public final class DeleteGroupResult {
    public GeneratedMessage3 status;

    @Override
    public final boolean equals(Object obj) {
        // status must be set, or comparing two distinct instances throws NullPointerException.
        return this == obj || ((obj instanceof DeleteGroupResult) && this.status.equals(((DeleteGroupResult) obj).status));
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "PopulousDeleteGroupResult(status=" + this.status + ")";
    }
}
