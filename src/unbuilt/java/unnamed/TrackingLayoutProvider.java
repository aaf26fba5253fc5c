/*
 * Layout provider that passes its params straight to BaseLayoutProvider and adds nothing.
 */
package unnamed;

public final class TrackingLayoutProvider extends BaseLayoutProvider {
    public TrackingLayoutProvider(final LayoutProviderParams params) {
        super(params);
    }
}
