/*
 * Builds a TabGroupUiCoordinator when run. It copies the captured collaborators into the
 * coordinator, inflates the toolbar layout against group and adds the toolbar view to it. Then it
 * hands the coordinator to result and calls result.complete(). The work sits between the
 * TraceEvent returned by TraceEvent.k and its close, which runs on both the normal and the failing
 * path. If any step throws, the event is closed, the exception is rethrown, and result is neither
 * set nor completed.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tasks.tab_management.TabGroupUiToolbarView;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabGroupUiInitTask implements Runnable {
   public ResultSlot result;
   public Activity activity;
   public ViewGroup group;
   public ActivityLifecycle lifecycle;
   public EventDispatcher dispatcher;
   public CardObserver currentGroupIdSupplier;
   public TipsDelegate tipsDelegate;
   public TabListStateSource tabListStateSource;
   public TabModelOrchestrator tabModelOrchestrator;
   public TabContentManager tabContentManager;
   public SessionFactory sessionFactory;
   public BookmarkLogger bookmarkLogger;
   public ControllerHandle controllerHandle;
   public ComponentContext componentContext;
   public SelectionHolder selectionHolder;
   public CardObserver stateObservers;
   public CardObserver recentGroupIds;

   @Override
   public final void run() {
      ResultSlot result = this.result;
      Activity activity = this.activity;
      ViewGroup group = this.group;
      ActivityLifecycle lifecycle = this.lifecycle;
      EventDispatcher dispatcher = this.dispatcher;
      CardObserver currentGroupIdSupplier = this.currentGroupIdSupplier;
      TipsDelegate tipsDelegate = this.tipsDelegate;
      TabListStateSource tabListStateSource = this.tabListStateSource;
      TabModelOrchestrator tabModelOrchestrator = this.tabModelOrchestrator;
      TabContentManager tabContentManager = this.tabContentManager;
      SessionFactory sessionFactory = this.sessionFactory;
      BookmarkLogger bookmarkLogger = this.bookmarkLogger;
      ControllerHandle controllerHandle = this.controllerHandle;
      ComponentContext componentContext = this.componentContext;
      SelectionHolder selectionHolder = this.selectionHolder;
      CardObserver stateObservers = this.stateObservers;
      CardObserver recentGroupIds = this.recentGroupIds;
      TabGroupUiCoordinator coordinator = new TabGroupUiCoordinator();
      coordinator.tabGroupModel = Flows.of(Boolean.FALSE);
      coordinator.activeGroupId = Flows.empty();
      TraceEvent event = TraceEvent.k("TabGroupUiCoordinator.constructor", null);

      try {
         coordinator.activity = activity;
         // Several coordinator fields differ in name from their sources (lifecycle goes into
         // tabModel, dispatcher into collaborationObserver, and so on), so keep these pairs
         // matched when changing either side.
         coordinator.tabModel = lifecycle;
         coordinator.collaborationObserver = dispatcher;
         coordinator.currentGroupIdSupplier = currentGroupIdSupplier;
         coordinator.propertyModel = new PropertyModel(FieldTypes.allTypes);
         // The share toolbar layout is chosen when TabGroupUtils.isDataSharingEnabled() returns
         // true; both layouts are cast to TabGroupUiToolbarView, so each must inflate to that
         // type.
         int layout = TabGroupUtils.isDataSharingEnabled() ? R.layout.tab_group_ui_toolbar_share_view : R.layout.tab_group_ui_toolbar_view;
         // Inflating with group as parent but attachToRoot false gives the view layout params from
         // group without attaching it. The later addView does the attaching, and it must stay
         // single, because a view that already has a parent cannot be added again.
         TabGroupUiToolbarView toolbarView = (TabGroupUiToolbarView) LayoutInflater.from(activity).inflate(layout, group, false);
         coordinator.toolbarView = toolbarView;
         coordinator.rootView = toolbarView.b0;
         coordinator.tabGroupColorHelper = tipsDelegate;
         coordinator.tabListState = tabListStateSource;
         coordinator.tabModelOrchestrator = tabModelOrchestrator;
         coordinator.tabGroupCreationContext = bookmarkLogger;
         coordinator.tabGroupBinder = sessionFactory;
         coordinator.tabContentManager = tabContentManager;
         coordinator.tabListAdapter = controllerHandle;
         coordinator.tabGroupAttachmentSource = componentContext;
         coordinator.detachSource = selectionHolder;
         coordinator.tabGroupStateObservers = stateObservers;
         coordinator.recentTabGroupIds = recentGroupIds;
         group.addView(toolbarView);
      } catch (Throwable e) {
         // Close failures on this path are swallowed so that the original exception is the one
         // rethrown.
         if (event != null) {
            try {
               event.close();
            } catch (Throwable ignored) {
            }
         }
         throw e;
      }

      if (event != null) {
         event.close();
      }

      // result.set runs before result.complete, and only after the event is closed.
      result.set(coordinator);
      result.complete();
   }
}
