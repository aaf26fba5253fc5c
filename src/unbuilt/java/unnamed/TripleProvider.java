/*
 * Each get wraps the three held providers with LazyProviders.wrap and returns them, in the same
 * order, in a new ProviderTriple.
 */
package unnamed;

public final class TripleProvider implements ayl {
	public ayl first;
	public ayl second;
	public ayl third;

	@Override
	public final Object get() {
		Provider3 lazyFirst = LazyProviders.wrap(first);
		Provider3 lazySecond = LazyProviders.wrap(second);
		Provider3 lazyThird = LazyProviders.wrap(third);
		ProviderTriple triple = new ProviderTriple();
		triple.first = lazyFirst;
		triple.second = lazySecond;
		triple.third = lazyThird;
		return triple;
	}
}
