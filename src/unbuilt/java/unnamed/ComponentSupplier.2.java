/*
 * Returns a fresh one-element array holding a new OggPageExtractor on each call.
 */
package unnamed;

public final class ComponentSupplier implements h0a {

  public ComponentSupplier() {}

  @Override
  public final ModuleEntry[] b() {
    return new ModuleEntry[] {new OggPageExtractor()};
  }

}
