/*
 * Value holder pairing a list of keyed annotations with a Matrix transform; equality, hashing and
 * the string form all come from both fields.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.List;

public final class PageAnnotationsData {
    public List keyedAnnotations;
    public Matrix transform;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PageAnnotationsData) {
            PageAnnotationsData that = (PageAnnotationsData) other;
            // Both fields must be non-null on this and the other object; the list comparison
            // follows List.equals, so element order matters.
            if (this.keyedAnnotations.equals(that.keyedAnnotations) && this.transform.equals(that.transform)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual 31 multiplier, matching equals because both use
        // the same two fields.
        return (this.keyedAnnotations.hashCode() * 31) + this.transform.hashCode();
    }

    @Override
    public final String toString() {
        List list = this.keyedAnnotations;
        Matrix matrix = this.transform;
        return "PageAnnotationsData(keyedAnnotations=" + list + ", transform=" + matrix + ")";
    }
}
