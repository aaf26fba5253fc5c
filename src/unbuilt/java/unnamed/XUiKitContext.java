/*
 * Pairs an Optional visibility tracker with a ClientContext. Equality, hashing and the string form
 * are all based on both fields.
 */
package unnamed;

import java.util.Optional;

public final class XUiKitContext {
    public Optional viewsVisibilityTracker;
    public ClientContext clientContext;

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof XUiKitContext) {
                XUiKitContext that = (XUiKitContext) other;
                // Both fields are dereferenced directly, so each must be non-null on this object
                // for equals to work.
                if (this.viewsVisibilityTracker.equals(that.viewsVisibilityTracker) && this.clientContext.equals(that.clientContext)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with the constant 1000003, so objects that are equal by
        // equals get equal hashes.
        return (this.viewsVisibilityTracker.hashCode() ^ 1000003) * 1000003 ^ this.clientContext.hashCode();
    }

    @Override
    public final String toString() {
        return "XUiKitContext{viewsVisibilityTracker=" + this.viewsVisibilityTracker + ", clientContext=" + this.clientContext + "}";
    }
}
