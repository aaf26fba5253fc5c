/*
 * Plain holder of public references to an Activity, suppliers, a TabContentManager, three
 * CardObserver instances and other browser objects. It has no constructor logic or methods, so
 * every field stays null until something assigns it.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tab_ui.TabContentManager;

public final class BrowserComponents {
    public Supplier activitySupplier;
    public Activity activity;
    public TabModel2 profile;
    public Supplier profileSupplier;
    public SessionFactory5 searchBridge;
    public ViewAttachObserver dialogManager;
    public TabCountChecker windowAndroid;
    public FocusTracker focusTracker;
    public TipsDelegate urlBarModel;
    public TabModelOrchestrator bookmarkBridge;
    public CardObserver gridOne;
    public CardObserver gridTwo;
    public CardObserver gridThree;
    public EventDispatcher preferenceBridge;
    public TabStripModel tabStripModel;
    public TabContentManager tabContentManager;
    public ActivityHost menuController;
    public ControllerHandle navigationDelegate;
    public BookmarkLogger layoutHolder;
    public ToolbarHolder toolbarHolder;
    public ObserverRegistrar tabProvider;
    public TabGridHelper sizeTracker;
    public SelectionHolder scrollState;
    public ActivityInsetsHandler shareController;
    public ActorCoordinator omniboxHolder;
}
