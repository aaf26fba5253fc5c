/*
 * Holds a recordType and a keyedAnnotation in final fields, with equality, hash and string form
 * covering both. Both fields must be non-null, since equals and hashCode call methods on them.
 */
package unnamed;

public final class KeyedAnnotationRecord {
  public final EventAction recordType;
  public final CacheKey5 keyedAnnotation;

  public KeyedAnnotationRecord(EventAction recordType, CacheKey5 keyedAnnotation) {
    this.recordType = recordType;
    this.keyedAnnotation = keyedAnnotation;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      return other instanceof KeyedAnnotationRecord
          && recordType.equals(((KeyedAnnotationRecord) other).recordType)
          && keyedAnnotation.equals(((KeyedAnnotationRecord) other).keyedAnnotation);
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Combines the two hashes as 31 * a + b, so equal records, whose fields are equal, hash alike.
    return recordType.hashCode() * 31 + keyedAnnotation.hashCode();
  }

  @Override
  public final String toString() {
    return "KeyedAnnotationRecord(recordType=" + recordType + ", keyedAnnotation=" + keyedAnnotation + ")";
  }
}
