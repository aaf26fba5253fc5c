/*
 * Supplier whose result depends on kind: kind 0 returns the delegate itself cast to
 * ComponentFragmentBase, any other kind asks the delegate, as another DelegatingValueProvider, for
 * its value and casts that to ResultValue.
 */
package unnamed;

public final class DelegatingValueProvider extends ValueProviderBase implements Supplier2
{
    public final byte kind;
    public final Object delegate;

    public DelegatingValueProvider(Object delegate, byte kind)
    {
        super(0);

        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // unnamed.Supplier2
    public final Object get()
    {
        Object result;

        byte providerKind = this.kind;
        final Object delegate = this.delegate;
        if (providerKind != 0) {
            // A chain of nonzero-kind providers recurses until one with kind 0 answers.
            DelegatingValueProvider inner = (DelegatingValueProvider) delegate;
            result = (ResultValue) inner.get();
        }
        else {
            result = (ComponentFragmentBase) delegate;
        }
        return result;
    }
}
