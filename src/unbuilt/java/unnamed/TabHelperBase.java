package unnamed;

import android.os.Handler;

import java.util.ArrayList;

import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.tab.Tab;

/**
 * Base tab helper that, when constructed, registers a TabHelperObserver with a new registry and
 * posts an InitializeTask to the front of a handler's queue; destroy flags the helper and tears
 * down the registry.
 */
public abstract class TabHelperBase implements TabObserver3 {

    public final TabObserverRegistry tabObserverWrapper;
    public boolean initializing;
    public boolean destroyed;
    public final ArrayList observers;

    public TabHelperBase(TabModelOrchestrator orchestrator) {
        this.observers = new ArrayList();
        this.tabObserverWrapper = new TabObserverRegistry(orchestrator);
        // initializing is true only while addObserver runs, so code reached from that call can
        // tell it is inside construction.
        this.initializing = true;
        TabHelperObserver observer = new TabHelperObserver();
        observer.helper = this;
        this.tabObserverWrapper.addObserver(observer);
        this.initializing = false;
        Handler handler = ThreadUtils.b();
        InitializeTask task = new InitializeTask();
        task.helper = this;
        handler.postAtFrontOfQueue(task);
    }

    public void destroy() {
        this.destroyed = true;
        this.tabObserverWrapper.destroy();
    }

    public void onTabShown(Tab tab) {}

    public void onTabHidden(Tab tab) {}
}
