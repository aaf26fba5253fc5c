/*
 * Value object that keeps a feature id only when the selection state is 6 and stores 0 otherwise.
 * Equality and hashing depend on that single id, and the string form always reports the response
 * and product ids as 0.
 */
package unnamed;

public final class RenderedFeatureMetadata {
    public final int requestedFeatureId;

    public RenderedFeatureMetadata(int selectedFeatureId, int entitySelectionState) {
        // For example, (42, 6) keeps 42, while (42, 5) stores 0 and so equals any other instance
        // built outside state 6.
        this.requestedFeatureId = entitySelectionState == 6 ? selectedFeatureId : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RenderedFeatureMetadata) {
            return this.requestedFeatureId == ((RenderedFeatureMetadata) other).requestedFeatureId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, and only one field contributes, so id 2 hashes to 1922.
        return Integer.hashCode(this.requestedFeatureId) * 961;
    }

    @Override
    public final String toString() {
        return "RenderedFeatureMetadata(requestedFeatureId=" + this.requestedFeatureId + ", responseFeatureId=0, productId=0)";
    }
}
