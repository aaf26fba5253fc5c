/*
 * Stateless class that exposes one shared instance, created when the class loads, through
 * INSTANCE.
 */
package unnamed;

public final class EmptyHolder10 {
   public static final EmptyHolder10 INSTANCE = new EmptyHolder10();
}
