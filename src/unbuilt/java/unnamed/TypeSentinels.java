/*
 * Holds seven static instances built with null or zero arguments and lists them in sentinels in
 * declaration order. Each field is a distinct object even where its arguments match another's.
 */
package unnamed;

/** Shared sentinel instances, also collected in {@link #sentinels}. */
public abstract class TypeSentinels {
  public static final PropertyKey nullValue = new PropertyKey();

  public static final CodedMessageException zeroIntValue =
      new CodedMessageException(0, null);

  public static final ColorPropertyKey emptyValue = new ColorPropertyKey(null);

  public static final CodedMessageException zeroIntValue2 =
      new CodedMessageException(0, null);

  public static final PropertyKey defaultValue = new PropertyKey();

  public static final ColorPropertyKey nullableValue = new ColorPropertyKey(null);

  public static final ColorPropertyKey nullableValue2 = new ColorPropertyKey(null);

  /**
   * Elements are the same objects as the fields above, so zeroIntValue and zeroIntValue2 stay
   * apart by identity though both were built from 0 and null.
   */
  public static final TextHolder[] sentinels =
      new TextHolder[] {
        nullValue,
        zeroIntValue,
        emptyValue,
        zeroIntValue2,
        defaultValue,
        nullableValue,
        nullableValue2
      };
}
