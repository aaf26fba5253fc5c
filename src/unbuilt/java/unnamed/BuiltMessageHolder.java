/*
 * Immutable wrapper that fixes one BuiltMessage reference at construction.
 */
package unnamed;

public final class BuiltMessageHolder {
  public final BuiltMessage provider;

  public BuiltMessageHolder(BuiltMessage provider) {
    this.provider = provider;
  }
}
