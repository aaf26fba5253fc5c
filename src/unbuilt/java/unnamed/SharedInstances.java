/*
 * Holds one SharedState instance, created at class load, for static access.
 */
package unnamed;

public abstract class SharedInstances {
  public static final SharedState instance = new SharedState();
}
