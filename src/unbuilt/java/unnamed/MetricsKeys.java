/*
 * Holds one client key, created once at class initialisation by the metrics factory.
 */
package unnamed;

public abstract class MetricsKeys {

  public static final long CLIENT_KEY =
      MetricsFactory.INSTANCE.createKey(
          "", KeyType.DEFAULT);
}
