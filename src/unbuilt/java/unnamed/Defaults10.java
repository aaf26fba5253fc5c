/*
 * Holds one shared Request constant, EMPTY_REQUEST, created once when the class loads.
 */
package unnamed;

public abstract class Defaults10 {
  public static final Request EMPTY_REQUEST = new Request(StringSources.from(""));

}
