/*
 * Provider that, on each get, packs its four providers and two holders, as currently assigned,
 * into a new ProviderTuple in field order.
 */
package unnamed;

public final class ProviderFactoryBundle implements Provider {
  public Provider firstProvider, secondProvider, thirdProvider, fourthProvider;
  public Holder firstFactory, secondFactory;

  @Override
  public final Object get() {
    return new ProviderTuple(firstProvider, secondProvider, thirdProvider, fourthProvider, firstFactory, secondFactory);
  }
}
