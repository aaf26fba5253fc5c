/*
 * Final class whose one shared instance is exposed through INSTANCE.
 */
package unnamed;

public final class SingletonHolder2 {
  public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
