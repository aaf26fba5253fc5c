/*
 * Singleton DescriptorSource whose getDescriptor always returns the one MetricsDescriptor built at
 * class load from fixed arguments.
 */
package unnamed;

public final class MetricsDescriptorProvider implements DescriptorSource
{
    public static final MetricsDescriptorProvider INSTANCE;
    public static final MetricsDescriptor DESCRIPTOR;

    static {
        MetricsDescriptorProvider provider = new MetricsDescriptorProvider();
        INSTANCE = provider;
        DESCRIPTOR = MetricsDescriptor.of(77661448, 5);
        MetricsDescriptor.of(77661448, 7);
    }

    @Override // unnamed.DescriptorSource
    public final MetricsDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
