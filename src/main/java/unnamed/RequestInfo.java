/*
 * A mutable holder for five request fields, with no behaviour of its own.
 */
package unnamed;

public final class RequestInfo {
   public int priority;
   public boolean enabled;
   public String label;
   public int count;
   public int width;
}
