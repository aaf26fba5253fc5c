/*
 * Mutable holder for a single ContextValue, exposed as a public field.
 */
package unnamed;

public final class ContextHolder {
   public ContextValue holder;
}
