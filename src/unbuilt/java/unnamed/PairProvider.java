/*
 * Each get builds a new ProviderPair from the current provider and config fields.
 */
package unnamed;

public final class PairProvider implements ayl {
    public ayl provider;
    public Holder config;

    @Override
    public final Object get() {
        return new ProviderPair(this.provider, this.config);
    }
}
