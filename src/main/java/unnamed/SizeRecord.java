/*
 * Plain mutable record of four int edge coordinates plus an int flags field.
 */
package unnamed;

public final class SizeRecord {
   public int left;
   public int top;
   public int right;
   public int bottom;
   public int flags;
}
