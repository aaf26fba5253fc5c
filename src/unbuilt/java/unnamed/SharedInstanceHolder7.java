/*
 * Holds one source, created once when the class loads by passing a LocalDefaultProvider to
 * ComposeHelpers.createSource.
 */
package unnamed;

public abstract class SharedInstanceHolder7 {
    public static final ProxyFuture sharedFlow;

    static {
        LocalDefaultProvider providerFn = new LocalDefaultProvider();
        ProxyFuture proxy = ComposeHelpers.createSource(providerFn);
        sharedFlow = proxy;
    }
}
