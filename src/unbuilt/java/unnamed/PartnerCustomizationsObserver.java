/*
 * Reacts to a refresh by detaching itself from the registrar and then running the callback, but
 * only while PartnerCustomizationsUma is enabled.
 */
package unnamed;

public final class PartnerCustomizationsObserver implements Refreshable2
{
    public ObserverRegistrar registrar;
    public Runnable callback;
    
    @Override
    public final void refresh() {
        ((LifecycleDispatcher)this.registrar).unregister(this);
        FeatureFlag flag = FeatureFlags17.defaultFlag;
        if (FeatureList.instance.isEnabled("PartnerCustomizationsUma")) {
            ((PartnerUmaRunnable)this.callback).run();
        }
    }
}
