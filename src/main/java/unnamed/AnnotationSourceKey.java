/*
 * Value key pairing a page number with a source id, so that equal pairs compare and hash alike.
 * Both fields are public and mutable, so a key changed after being stored in a hash table will
 * land in a different bucket.
 */
package unnamed;

public final class AnnotationSourceKey {
    public int pageNum;
    public String sourceId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AnnotationSourceKey) {
            AnnotationSourceKey annotationSourceKey = (AnnotationSourceKey) other;
            if (this.pageNum == annotationSourceKey.pageNum && RuntimeUtils.areEqual(this.sourceId, annotationSourceKey.sourceId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * pageNum plus the id's hash, with a null id adding 0; for example, page
        // 2 with a null id gives 62.
        return Integer.hashCode(this.pageNum) * 31 + (this.sourceId == null ? 0 : this.sourceId.hashCode());
    }

    @Override
    public final String toString() {
        return "AnnotationSourceKey(pageNum=" + this.pageNum + ", sourceId=" + this.sourceId + ")";
    }
}
