/*
 * A static instances list holds every live observer, and a static pendingTabs list holds each
 * added but not yet removed tab. Together they let a listener hear about tabs added both before
 * and after its observer was built. The constructor wraps each non-null selector from the shared
 * registry in a SelectorObserverEntry and adds itself as an observer of the registry. It then
 * replays pendingTabs to its listener. addTab and removeTab update pendingTabs and notify every
 * instance. destroy3 unregisters and destroys the entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import org.chromium.chrome.browser.tab.Tab;

public final class TabListObserver3 implements LifecycleListener4, TabModelObserver {
    public final TabStateListener listener;
    public final ArrayList items;
    public final TabGroupModelRegistry registry;

    public static final ArrayList instances = new ArrayList();
    public static final ArrayList pendingTabs = new ArrayList();

    public TabListObserver3(TabStateListener listener) {
        this.items = new ArrayList();
        this.listener = listener;
        this.registry = SharedCacheHolder.getInstance();
        // Null selectors are skipped, so items may be shorter than the registry's set.
        for (TabModelOrchestrator model : (Set<TabModelOrchestrator>) this.registry.getSelectors()) {
            if (model == null) continue;
            SelectorObserverEntry item = new SelectorObserverEntry(this, model);
            this.items.add(item);
        }
        this.registry.addObserver(this);
        // The instance joins the list before the replay, so a tab added during replay also reaches
        // this listener through addTab.
        instances.add(this);
        ArrayList list = pendingTabs;
        int i = 0;
        // size is read once, so tabs appended during the loop aren't replayed by it.
        int size = list.size();
        while (i < size) {
            Object obj = list.get(i);
            i++;
            this.listener.onTabAdded((Tab)obj);
        }
    }

    public static void addTab(Tab tab) {
        // The tab is stored before any notification, so later instances replay it. Adding the same
        // tab twice stores it twice, and one removeTab then drops only the first copy.
        pendingTabs.add((Object)tab);
        ArrayList arrayList = instances;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            TabListObserver3 observer = (TabListObserver3) arrayList.get(i);
            i++;
            observer.listener.onTabAdded(tab);
        }
    }

    public static void removeTab(Tab tab) {
        // onTabRemoved goes out only for tabs found in pendingTabs. Removing an unknown tab
        // notifies no one.
        if (pendingTabs.remove((Object)tab)) {
            ArrayList instances = TabListObserver3.instances;
            int size = instances.size();
            int i = 0;
            while (i < size) {
                TabListObserver3 observer = (TabListObserver3) instances.get(i);
                i++;
                observer.listener.onTabRemoved(tab);
            }
        }
    }

    @Override
    public final void onEvent(TabModelOrchestrator model) {
        SelectorObserverEntry item = new SelectorObserverEntry(this, model);
        this.items.add(item);
    }

    public final void destroy3() {
        instances.remove(this);
        // Unregisters through the registry's observerList, the reverse of the constructor's
        // addObserver.
        this.registry.observerList.removeObserver(this);
        ArrayList items = this.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            SelectorObserverEntry entry = (SelectorObserverEntry) items.get(i);
            i++;
            entry.destroy();
        }

        // Entries are cleared after being destroyed, so a repeat call destroys none of them twice.
        this.items.clear();
    }

}
