/*
 * Static helpers that build a message by plain concatenation and then throw. None of them returns
 * normally, so a caller that needs a value still has to write its own return or throw after the
 * call. The order in which arguments are appended often differs from the parameter order, and no
 * separators are added.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ElementsException;

import java.io.IOException;

public final class ExceptionThrowers {

  /**
   * Both numbers are written as plain decimals into the fixed message.
   */
  public static void throwNullArgument(int index, int methodIndex) {
    throw new NullPointerException(
        "@AutoFactory method argument is null but is not marked @Nullable. Argument "
            + index
            + " of "
            + methodIndex);
  }

  /**
   * The message order is prefix, pointCount, y, then x, so y comes before x despite the parameter
   * order.
   */
  public static void throwIllegalArgumentWithArgs(int pointCount, int x, Object y, String prefix) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(pointCount).append(y).append(x).toString());
  }

  public static void throwIllegalStateWithIndex(int index, String prefix) {

    String message = new StringBuilder(prefix).append(index).toString();


    throw new IllegalStateException(message.toString());

  }

  /**
   * No separator is added, so x and strokeId run together after the fixed text.
   */
  public static void throwIllegalStateWithStrokeId(Object x, Object strokeId) {
    throw new IllegalStateException("Stroke with ID " + x + strokeId);
  }

  public static void throwIllegalArgumentWithValue(Object value, String prefix, Object suffix) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(String.valueOf(value)).append(suffix).toString());
  }

  public static void throwElementsException(String message) {
    throw new ElementsException(message);
  }


  /**
   * The order is prefix, index, then x.
   */
  public static void throwIllegalStateWithDetails(String prefix, int index, Object x) {
    throw new IllegalStateException(new StringBuilder(prefix).append(index).append(x).toString());
  }


  /**
   * The order is prefix, x, p1, y, then p2, which follows the parameters.
   */
  public static void throwIllegalArgumentWithDetails(String prefix, int x, Object p1, int y, Object p2) {
    StringBuilder s = new StringBuilder(prefix).append(x).append(p1);
    s.append(y).append(p2);
    throw new IllegalArgumentException(s.toString());
  }

  /**
   * The only helper that throws a checked exception, so callers must declare or catch IOException.
   */
  public static void throwIOException(String message, Object value) throws IOException {
    throw new IOException(new StringBuilder(message).append(value).toString());
  }

  /**
   * prefix, x and y are joined with nothing between them.
   */
  public static void throwUnsupportedOperation(String prefix, Object x, Object y) {
    throw new UnsupportedOperationException(new StringBuilder(prefix).append(x).append(y).toString());
  }

  /**
   * The three values follow the prefix in parameter order.
   */
  public static void throwIllegalStateWithValues(
          String prefix, Object consumed, Object total, Object remaining) {
    throw new IllegalStateException(new StringBuilder(prefix).append(consumed).append(total).append(remaining).toString());
  }

  /**
   * The order is prefix, index, x, then size. For example, prefix "Index ", 5, " out of " and 3
   * give "Index 5 out of 3".
   */
  public static void throwIndexOutOfBounds(int index, int size, Object x, String prefix) {
    throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(index).append(x).append(size).toString());
  }

  public static void throwIllegalStateWithCount(int count, String prefix) {
    throw new IllegalStateException(new StringBuilder(prefix).append(count).toString());
  }

  public static void throwIllegalArgumentWithIndex(String prefix, int index, Object x) {
    String concat = new StringBuilder(prefix).append(index).append(x).toString();
    throw new IllegalArgumentException(concat.toString());
  }

  public static void throwIllegalArgumentForValue(String prefix, Object value) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
  }

  /**
   * Same message layout as throwIndexOutOfBounds, but it throws IllegalArgumentException.
   */
  public static void throwIllegalArgumentWithRange(int index, int size, Object x, String prefix) {
    String message = new StringBuilder(prefix).append(index).append(x).append(size).toString();
    throw new IllegalArgumentException(message.toString());
  }

  /**
   * Appends a period after the index.
   */
  public static void throwIllegalStateWithPeriod(int index, String prefix) {
    throw new IllegalStateException(new StringBuilder(prefix).append(index).append(".").toString());
  }

  public static void throwIllegalArgumentWithCount(int count, String prefix) {
    throw new IllegalArgumentException(new StringBuilder(prefix).append(count).toString());
  }
}
