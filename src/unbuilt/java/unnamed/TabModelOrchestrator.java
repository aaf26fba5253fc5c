/*
 * Coordinates a pair of tab models added together by addController, exactly one of which is made
 * active, and tracks the current one through activeModelHolder. Tab model observers registered
 * before any controller exists wait in pendingTabObservers and are attached to every controller
 * when addController runs; after that they go straight to the controllers. Window activation
 * events from the parent host are relayed to tabObservers, and onStartup (once) and destroyAll
 * notify the SafetyHubModule observers. Before controllers exist, queries fall back to the
 * incognito field or EmptyTabModel; destroyAll tears down every controller and empties both lists.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.content_public.browser.LoadUrlParams;
import org.solvitra.JniPtr;

public abstract class TabModelOrchestrator implements WindowListener {
    public final SessionFactory5 profileManager;
    public boolean incognito;
    public final ArrayList modelList = new ArrayList();
    public final ArrayList controllerList = new ArrayList();
    public final CardObserver activeModelHolder = Flows.create();
    public final ObserverList2 observers = new ObserverList2();
    public final ObserverList2 tabObservers = new ObserverList2();
    public final ArrayList pendingTabObservers = new ArrayList();
    public boolean initialized;
    public boolean started;
    public IncognitoTabModelHost parent;
    public final Callback tabUpdateCallback;
    public final ResultSupplier tabCreatorSupplier;
    public final ResultSupplier tabReplacer;
    public ReauthController delegate;

    /**
     * Registers tabUpdateCallback on the holder and derives tabCreatorSupplier and tabReplacer
     * from it through the two ModelTransform variants, the second starting from 0.
     */
    public TabModelOrchestrator(SessionFactory5 sessionFactory5) {
        this.profileManager = sessionFactory5;
        this.incognito = false;
        IncognitoTabListener incognitoTabListener = new IncognitoTabListener();
        incognitoTabListener.orchestrator = this;
        this.tabUpdateCallback = incognitoTabListener;
        this.activeModelHolder.addObserver(this.tabUpdateCallback, 3);
        this.tabCreatorSupplier = this.activeModelHolder.map(new ModelTransform((byte) 0));
        this.tabReplacer = this.activeModelHolder.mapWithInitial(0, new ModelTransform((byte) 1));
    }

    public void onTabUpdated(TabInfo tab) {
    }

    /**
     * Asks the profile manager for the creator matching z and has it create the tab with the given
     * arguments.
     */
    public final Tab createTab(LoadUrlParams loadUrlParams, int i, Tab tab, boolean z) {
        return this.profileManager.create(z).createNewTab(loadUrlParams, i, tab);
    }

    public final void addTabListener(SafetyHubModule safetyHubModule) {
        this.observers.addObserver(safetyHubModule);
    }

    /**
     * Mirrors addTabObserver: while no controllers exist and observers are queued, the observer
     * leaves the queue; otherwise it is removed from every controller.
     */
    public final void removeTabObserver(TabModelObserver tabModelObserver) {
        if (this.controllerList.isEmpty() && !this.pendingTabObservers.isEmpty()) {
            this.pendingTabObservers.remove(tabModelObserver);
        } else {
            Iterator it = this.controllerList.iterator();
            while (it.hasNext()) {
                ((TabModelDelegate2) it.next()).removeObserver(tabModelObserver);
            }
        }
    }

    public void onTabAttached(Tab tab, int i) {
    }

    /**
     * Default gives one -1 per list entry, so three entries give {-1, -1, -1}; subclasses may
     * override.
     */
    public int[] computeTabIndices(TabInfo tab, int i, List list) {
        int[] iArr = new int[list.size()];
        Arrays.fill(iArr, -1);
        return iArr;
    }

    public void onStartupChanged(boolean z) {
    }

    @Override
    public final void onWindowActivated() {
        ObserverIterator it = new ObserverIterator(this.tabObservers);
        while (it.hasNext()) {
            ((WindowListener) it.next()).onWindowActivated();
        }
    }

    @Override
    public final void onWindowDeactivated() {
        ObserverIterator it = new ObserverIterator(this.tabObservers);
        while (it.hasNext()) {
            ((WindowListener) it.next()).onWindowDeactivated();
        }
    }

    /**
     * Commits pending tab closures on every controller, in list order.
     */
    public final void onTabsCleared() {
        for (int i = 0; i < this.controllerList.size(); i++) {
            ((TabModelDelegate2) this.controllerList.get(i)).commitAllTabClosures();
        }
    }

    public final void addTabObserver(TabModelObserver tabModelObserver) {
        // Queued until addController, which attaches every queued observer to each controller and
        // clears the queue.
        if (this.controllerList.isEmpty()) {
            this.pendingTabObservers.add(tabModelObserver);
        } else {
            Iterator it = this.controllerList.iterator();
            while (it.hasNext()) {
                ((TabModelDelegate2) it.next()).addObserver(tabModelObserver);
            }
        }
    }

    public final void removeTabListener(SafetyHubModule safetyHubModule) {
        this.observers.removeObserver(safetyHubModule);
    }

    /**
     * Only a single-tab snapshot in mode 0 is handled; anything else is ignored.
     */
    public final void handleTabClose(TabSnapshot tab) {
        List<Tab> list = tab.tabs;
        if (list != null && list.size() == 1 && tab.mode == 0) {
            Tab tab2 = list.get(0);
            // A tab that is closing but not yet destroyed is looked up through each model's W()
            // and handled by f4 with its id; other tabs are matched directly and passed to K3().f.
            boolean z = tab2.isClosing() && !tab2.isDestroyed();
            int i = 0;
            while (true) {
                if (i >= this.modelList.size()) {
                    // No model matched, so the tab's own U check decides whether W is called on
                    // it.
                    if (tab2.U()) {
                        tab2.W();
                        return;
                    }
                    this.modelList.isEmpty();
                    return;
                }
                TabModel tabModel = (TabModel) this.controllerList.get(i);
                if (!z) {
                    if (tabModel.e1(tab2) > -1) {
                        tabModel.K3().f(tab, false, null);
                        return;
                    }
                } else if (tabModel.W().e1(tab2) > -1) {
                    tabModel.f4(tab2.getId());
                    return;
                }
                i++;
            }
        }
    }

    /**
     * EmptyTabModel stands in while no controllers exist, including after destroyAll clears them.
     */
    public final TabModel getCurrentModel() {
        if (this.controllerList.isEmpty()) {
            return EmptyTabModel.INSTANCE;
        }
        return (TabModel) this.activeModelHolder.value;
    }

    public final Tab getCurrentTab() {
        return PendingTabQueue.getCurrentTab(getCurrentModel());
    }

    /**
     * Returns -1 when the current model has no current tab.
     */
    public final int getCurrentTabId() {
        Tab currentTab = getCurrentTab();
        return currentTab != null ? currentTab.getId() : -1;
    }

    public final TabModel getModelByIncognito(boolean incognito) {
        int indexOfModel = indexOfModel(incognito);
        if (indexOfModel == -1) {
            return EmptyTabModel.INSTANCE;
        }
        return (TabModel) this.controllerList.get(indexOfModel);
    }

    /**
     * First controller whose n lookup finds the tab or whose c4 reports it; null if none.
     */
    public final TabModel findModelWithTab(int tabId) {
        for (int index = 0; index < this.controllerList.size(); index++) {
            TabModel tabModel = (TabModel) this.controllerList.get(index);
            if (tabModel.n(tabId) != null || tabModel.c4(tabId)) {
                return tabModel;
            }
        }
        return null;
    }

    /**
     * Index in controllerList of the first model whose isIncognito equals the argument, or -1.
     */
    public final int indexOfModel(boolean incognito) {
        for (int i = 0; i < this.controllerList.size(); i++) {
            if (incognito == ((TabModelDelegate2) this.controllerList.get(i)).isIncognito()) {
                return i;
            }
        }
        return -1;
    }

    public final boolean isIncognitoActive() {
        // Before controllers exist the stored incognito field answers; after that, the current
        // model's own flag.
        if (this.controllerList.isEmpty()) {
            return this.incognito;
        }
        return getCurrentModel().isIncognito();
    }

    public long getNativePtr() {
        return -1L;
    }

    /**
     * The started flag makes this a one-time notification; later calls return at once.
     */
    public void onStartup() {
        if (this.started) {
            return;
        }
        this.started = true;
        ObserverIterator it = new ObserverIterator(this.observers);
        while (it.hasNext()) {
            ((SafetyHubModule) it.next()).onStarted();
        }
    }

    /**
     * Returns the first non-null n(tabId) across the models, or null when none has it.
     */
    public final Tab getTabById(int tabId) {
        Tab tab = null;
        for (int index = 0; index < this.modelList.size() && (tab = ((TabModelDelegate2) this.controllerList.get(index)).n(tabId)) == null; index++) {
        }
        return tab;
    }

    public final TabModel findModelByStripPointer(JniPtr jniPtr) {
        for (Object obj : this.modelList) {
            TabModel tabModel = (TabModel) obj;
            // Objects.equals also matches a null pointer against a model with no strip collection.
            if (Objects.equals(tabModel.getTabStripCollection(), jniPtr)) {
                return tabModel;
            }
        }
        return null;
    }

    public boolean handleExternalIntent(Token token, Activity activity, int i, boolean z) {
        return false;
    }

    public void onTabReparented(Tab tab, Activity activity, int i) {
    }

    /**
     * Notifies observers, stops listening, destroys every controller and empties both lists; the
     * result is the strongest code any destroy returned, 2 over 1 over 0.
     */
    public int destroyAll() {
        ObserverIterator it = new ObserverIterator(this.observers);
        while (it.hasNext()) {
            ((SafetyHubModule) it.next()).onDestroyed();
        }
        this.activeModelHolder.removeObserver(this.tabUpdateCallback);
        this.pendingTabObservers.clear();
        IncognitoTabModelHost incognitoTabModelHost = this.parent;
        if (incognitoTabModelHost != null) {
            incognitoTabModelHost.removeWindowListener(this);
        }
        int result = 0;
        for (int i = 0; i < this.modelList.size(); i++) {
            int destroy = ((TabModelDelegate2) this.controllerList.get(i)).destroy();
            // Example: destroy results 1, 2 give 2; results 1, 0 give 1; all 0 give 0.
            if (destroy == 2) {
                result = 2;
            } else if (destroy == 1 && result != 2) {
                result = 1;
            }
        }
        this.controllerList.clear();
        this.modelList.clear();
        return result;
    }

    /**
     * Sums getCount over the models; 0 when none are added.
     */
    public final int getTotalCount() {
        int count = 0;
        for (int index = 0; index < this.modelList.size(); index++) {
            count += ((TabModelDelegate2) this.controllerList.get(index)).getCount();
        }
        return count;
    }

    /**
     * Same fallback as isIncognitoActive, but reads the current model's e() instead.
     */
    public final boolean isOffTheRecord() {
        if (this.controllerList.isEmpty()) {
            return this.incognito;
        }
        return getCurrentModel().e();
    }

    /**
     * Both models join controllerList and modelList, queued observers are attached to each, this
     * registers as the host's window listener, and the holder is set to the model matching
     * incognito.
     */
    public final void addController(TabModelDelegate2 tabModelDelegate2, IncognitoTabModelHost incognitoTabModelHost) {
        this.controllerList.add(tabModelDelegate2);
        this.controllerList.add(incognitoTabModelHost);
        this.modelList.addAll(this.controllerList);
        this.parent = incognitoTabModelHost;
        // Computed before setActive; one of the two models must report isIncognito equal to the
        // field, since the index is used without a -1 check below.
        int indexOfModel = indexOfModel(this.incognito);
        Iterator it = this.pendingTabObservers.iterator();
        while (it.hasNext()) {
            TabModelObserver tabModelObserver = (TabModelObserver) it.next();
            Iterator it2 = this.controllerList.iterator();
            while (it2.hasNext()) {
                ((TabModelDelegate2) it2.next()).addObserver(tabModelObserver);
            }
        }
        // The queue is emptied once flushed, so later observers go straight to the controllers.
        this.pendingTabObservers.clear();
        this.pendingTabObservers.trimToSize();
        this.parent.addWindowListener(this);
        // Exactly one of the pair is active: incognito true activates the host, false the
        // delegate.
        incognitoTabModelHost.setActive(this.incognito);
        tabModelDelegate2.setActive(true ^ this.incognito);
        TabModel tabModel = (TabModel) this.controllerList.get(indexOfModel);
        this.activeModelHolder.set(tabModel);
    }

    public abstract Profile getProfile();

    public abstract void setTabContentManager(TabContentManager tabContentManager);
}
