/*
 * Null-tolerant equality where two nulls are equal; otherwise it delegates to equals.
 */
package unnamed;

public abstract class ObjectEquality {
  public static boolean areEqual(Object objectA, Object objectB) {
    return objectA == objectB || objectA != null && objectA.equals(objectB);
  }
}
