/*
 * Immutable holder bundling a name with one ClientBuilderBase and one ServiceKey, all set once in
 * the constructor.
 */
package unnamed;

public final class NamedPair {
  public final String name;
  public final ClientBuilderBase first;
  public final ServiceKey second;

  public NamedPair(String name, ClientBuilderBase first, ServiceKey second) {
    this.name = name;
    this.first = first;
    this.second = second;
  }
}
