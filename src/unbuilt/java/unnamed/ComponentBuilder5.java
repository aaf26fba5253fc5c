/*
 * Collects the dependencies for a TabComponent in public fields and builds that component lazily.
 * The first getComponent call copies the fields into a new component, adds a
 * ComponentBuilderCallback that points back to this builder, and caches the result. Later calls
 * return the cached object. So the fields must be set before the first call, and later changes to
 * them do not reach the component.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Supplier;

import org.chromium.chrome.browser.recent_tabs.RecentlyClosedEntriesManager;
import org.chromium.ui.base.WindowAndroid;

public final class ComponentBuilder5 {
    public Activity activity;
    public TipsDelegate bookmarkModel;
    public ActivityHost tabProvider;
    public Supplier profileSupplier;
    public CardObserver intentHandler;
    public Supplier tabModelSupplier;
    public ObserverRegistrar browserControls;
    public TabModelOrchestrator windowTracker;
    public CardObserver menuState;
    public WindowAndroid windowAndroid;
    public Supplier activitySupplier;
    public ToolbarAction toolbarAction;
    public ResultRegistry homeButton;
    public CardObserver menuHandler;
    public BookmarkLogger tabsProvider;
    public CardObserver dataProvider;
    public ComponentLifecycle lifecycle;
    public BookmarkLogger tabsBridge;
    public DialogManager dialogManager;
    public ResourceProvider resourceProvider;
    /**
     * Cached component; it stays null until getComponent first runs.
     */
    public TabComponent component;
    public ViewAttachObserver service;
    public RecentlyClosedEntriesManager recentlyClosedManager;
    public ChildViewSwapper tabList;

    public final TabComponent getComponent() {
        TabComponent component = this.component;
        if (component == null) {
            // The callback is given this builder itself, not a copy of its fields.
            ComponentBuilderCallback callback = new ComponentBuilderCallback((byte) 0);
            callback.builder = this;
            component = new TabComponent();
            component.activity = this.activity;
            component.callback = callback;
            component.bookmarkModel = this.bookmarkModel;
            component.tabProvider = this.tabProvider;
            component.profileSupplier = this.profileSupplier;
            component.intentHandler = this.intentHandler;
            component.tabModelSupplier = this.tabModelSupplier;
            component.browserControls = this.browserControls;
            component.windowTracker = this.windowTracker;
            component.menuState = this.menuState;
            component.windowAndroid = this.windowAndroid;
            component.activitySupplier = this.activitySupplier;
            component.toolbarAction = this.toolbarAction;
            component.homeButton = this.homeButton;
            component.menuHandler = this.menuHandler;
            component.tabsProvider = this.tabsProvider;
            component.dataProvider = this.dataProvider;
            component.lifecycle = this.lifecycle;
            component.tabsBridge = this.tabsBridge;
            component.dialogManager = this.dialogManager;
            component.service = this.service;
            component.recentlyClosedManager = this.recentlyClosedManager;
            // Stored before returning, so every later call skips construction and shares one
            // instance.
            this.component = component;
        }
        return component;
    }
}
