/*
 * Forwards both float queries to the clock, which it obtains from the page provider again on every
 * call.
 */
package unnamed;

public final class ProviderAdapter2 implements eu7 {
    public ClockProvider pageProvider;
    public CallbackHolder2 source;

    @Override
    public final float b() {
        return this.pageProvider.getClock().b();
    }

    @Override
    public final float c0() {
        return this.pageProvider.getClock().c0();
    }
}
