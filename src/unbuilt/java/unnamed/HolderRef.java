/*
 * Mutable box holding one AutoHideController reference in a public field.
 */
package unnamed;

public final class HolderRef {
   public AutoHideController holder;
}
