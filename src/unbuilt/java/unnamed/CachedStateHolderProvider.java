/*
 * Supplies a new CachedStateHolder on each get(), first drawing one value from each of four
 * injected providers in field order and casting it, so a wrong type raises ClassCastException.
 */
package unnamed;

public final class CachedStateHolderProvider implements InstanceProvider {
    public InstanceProvider serviceProvider;
    public InstanceProvider firstComponentProvider;
    public InstanceProvider secondComponentProvider;
    public InstanceProvider thirdComponentProvider;

    @Override
    public final Object get() {
        ProvidedService service = (ProvidedService) this.serviceProvider.get();
        ProvidedComponent firstComponent = (ProvidedComponent) this.firstComponentProvider.get();
        ProvidedComponent secondComponent = (ProvidedComponent) this.secondComponentProvider.get();
        ProvidedComponent thirdComponent = (ProvidedComponent) this.thirdComponentProvider.get();
        return new CachedStateHolder();
    }
}
