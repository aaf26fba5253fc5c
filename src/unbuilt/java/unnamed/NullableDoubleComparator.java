/*
 * Orders objects by a Double pulled from each through the extractor, with null values sorted
 * before every non-null value.
 */
package unnamed;

import java.util.Comparator;

public final class NullableDoubleComparator implements Comparator {
  public MatchHandler extractor;

  @Override
  public final int compare(Object a, Object b) {
    MatchHandler extractor = this.extractor;
    Double valueA = (Double) extractor.extract(a, -1, null);
    Double valueB = (Double) extractor.extract(b, -1, null);
    // For example, null vs 2.0 gives -1, 2.0 vs null gives 1, and two nulls compare equal.
    return valueA == null ? (valueB == null ? 0 : -1) : valueB == null ? 1 : valueA.compareTo(valueB);
  }
}
