/*
 * Holds only a Holder used as a context provider, with no behaviour of its own.
 */
package unnamed;

public final class ContextHolder12 {
   public Holder contextProvider;
}
