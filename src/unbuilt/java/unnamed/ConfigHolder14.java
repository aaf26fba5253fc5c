/*
 * Mutable pair of a runtime config and an indexed result callback, set directly.
 */
package unnamed;

public final class ConfigHolder14 {
  public RuntimeConfig config;
  public IndexedResultCallback state;

  public ConfigHolder14() {}
}
