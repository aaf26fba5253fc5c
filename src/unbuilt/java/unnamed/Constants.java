/*
 * Holds one shared Sentinel instance, created when the class initializes.
 */
package unnamed;

public abstract class Constants {
  public static final Sentinel instance = new Sentinel();
}
