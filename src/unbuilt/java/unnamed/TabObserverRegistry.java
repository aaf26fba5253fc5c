/*
 * Keeps an insertion-ordered set of tabs and tells registered observers about additions and
 * removals, notifying only when the set actually changes. An observer added once initialized is
 * true first hears about every tab already held. destroy shuts down the dispatcher, then removes
 * every tab while notifying observers, and clears the observer list last.
 */
package unnamed;

import android.util.SparseArray;

import java.util.LinkedHashSet;

import org.chromium.chrome.browser.tab.Tab;

public final class TabObserverRegistry {
    public final SparseArray tabsBySession;
    public final ObserverList2 observers;
    public final TabDispatcher dispatcher;
    public final LinkedHashSet<Tab> tabs;
    public boolean initialized;

    public TabObserverRegistry(TabModelOrchestrator orchestrator) {
        this.tabsBySession = new SparseArray();
        this.observers = new ObserverList2();
        this.tabs = new LinkedHashSet();
        this.dispatcher = new TabDispatcher(this, orchestrator, orchestrator);
    }

    /**
     * Before initialized is true there is no replay, so a new observer only hears of tabs added
     * later.
     */
    public final void addObserver(TabObserver tabObserver) {
        this.observers.add(tabObserver);
        if (this.initialized) {
            for (Tab tab : this.tabs) {
                tabObserver.onTabAdded(tab);
            }
        }
    }

    public final void destroy() {
        this.dispatcher.destroy();
        // Loops over an array copy because removeTab changes the set; looping over the set itself
        // would throw ConcurrentModificationException.
        for (Tab tab : (Tab[]) this.tabs.toArray(new Tab[0])) {
            removeTab(tab);
        }
        this.observers.clear();
    }

    public final void addTab(Tab tab) {
        // add returns false for a tab already present, so a duplicate sends no second onTabAdded.
        if (this.tabs.add(tab)) {
            ObserverList2 observerList = this.observers;
            observerList.getClass();
            ObserverIterator it = new ObserverIterator(observerList);
            while (it.hasNext()) {
                ((TabObserver) it.next()).onTabAdded(tab);
            }
        }
    }

    public final void removeTab(Tab tab) {
        if (this.tabs.remove(tab)) {
            ObserverList2 observerList = this.observers;
            observerList.getClass();
            ObserverIterator it = new ObserverIterator(observerList);
            while (it.hasNext()) {
                ((TabObserver) it.next()).onTabRemoved(tab);
            }
        }
    }
}
