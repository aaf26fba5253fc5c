/*
 * Immutable wrapper holding a single SourceInfo set by the constructor.
 */
package unnamed;

public final class SourceHolder {
  public final SourceInfo source;

  public SourceHolder(SourceInfo source) {
    this.source = source;
  }
}
