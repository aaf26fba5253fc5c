/*
 * Value holder for a single id, with equality, hash code and string form all based on that id
 * alone.
 */
package unnamed;

public final class PopulousDeleteGroupRequest {
    public String id;

    @Override
    public final boolean equals(Object obj) {
        // True for the same instance or another PopulousDeleteGroupRequest with an equal id; a
        // null id throws NullPointerException here and in hashCode.
        boolean result = true;
        if (this != obj) {
            if (obj instanceof PopulousDeleteGroupRequest) {
                PopulousDeleteGroupRequest other = (PopulousDeleteGroupRequest) obj;
                if (this.id.equals(other.id)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "PopulousDeleteGroupRequest(id=" + this.id + ")";
    }
}
