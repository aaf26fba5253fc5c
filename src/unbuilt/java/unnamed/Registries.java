/*
 * Exposes one shared uwl instance, created when this class is initialised.
 */
package unnamed;

public abstract class Registries {

  public static final uwl GLOBAL_REGISTRY = new uwl();
}
