/*
 * Context-menu factory that decorates another factory: each populator it creates is wrapped in a
 * TabMenuPopulator that holds the request's params and this wrapper's tab.
 */
package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.contextmenu.ContextMenuNativeDelegateImpl;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.components.embedder_support.contextmenu.ContextMenuParams;
import org.chromium.components.embedder_support.contextmenu.ContextMenuPopulatorFactory;

public final class ContextMenuPopulatorFactoryWrapper implements ContextMenuPopulatorFactory {

    public ContextMenuPopulatorFactory delegateFactory;
    public TabImpl tab;

    @Override
    public MenuPopulator a(Activity activity, ContextMenuParams params, ContextMenuNativeDelegateImpl nativeDelegate) {
        // delegateFactory is dereferenced unconditionally here, so this must only be reached while
        // isEnabled reports true.
        MenuPopulator result = delegateFactory.a(activity, params, nativeDelegate);
        TabImpl tab2 = tab;
        TabMenuPopulator populator = new TabMenuPopulator();
        populator.populator = result;
        populator.params = params;
        populator.tab = tab2;
        return populator;
    }

    @Override
    public boolean isEnabled() {
        return delegateFactory != null;
    }

    @Override
    public void onDestroy() {
        // Destruction is forwarded only when a delegate exists, so a wrapper with no delegate set
        // can still be destroyed.
        ContextMenuPopulatorFactory factory = delegateFactory;
        if (factory != null) {
            factory.onDestroy();
        }
    }
}
