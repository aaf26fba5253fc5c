/*
 * Holds a Class next to a ClassBindingTarget; both fields start null.
 */
package unnamed;

public final class TypeBinding2 {
  public Class type;
  public ClassBindingTarget binding;
}
