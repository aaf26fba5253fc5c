/*
 * Builds and tears down the tab group strip shown in a toolbar. initialize creates a
 * ScrollController list, binds the property model to the toolbar and the list's recycler view,
 * and, when the collaboration service status allows it, adds a sharing banner and a favicons
 * controller. It then builds a Host mediator that receives the share entry point, the banner and a
 * group id supplier it shares with the list options. updateTabs feeds tabs into the list and
 * records the active group id. destroy removes the mediator's observers and releases the other
 * parts, checking each for null first.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tasks.tab_management.TabGroupUiToolbarView;
import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;
import org.chromium.components.collaboration.CollaborationServiceImpl;
import org.chromium.components.collaboration.ServiceStatus;
import org.chromium.components.data_sharing.DataSharingServiceImpl;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabGroupUiCoordinator implements TabGroupUi {
    /**
     * These public fields are assigned from outside before initialize runs. initialize reads
     * tabModelOrchestrator and its activeModelHolder without a null check, so that field must be
     * set first.
     */
    public ControllerHandle tabListAdapter;
    public PropertyModel propertyModel;
    public ScrollController tabGroupList;
    public TabListState tabListState;
    public Activity activity;
    public ViewGroup rootView;
    public TabGroupUiToolbarView toolbarView;
    public ChromeSettings tabGroupColorHelper;
    public ActivityLifecycle2 tabModel;
    public TabModelOrchestrator tabModelOrchestrator;
    public TabContentManager tabContentManager;
    public SessionFactory5 tabGroupBinder;
    public MessageGroupObserver tabGroupFaviconsController;
    public CardObserver tabGroupModel;
    public BookmarkLogger tabGroupCreationContext;
    public Host tabGroupMediator;
    public SelectionHolder detachSource;
    /**
     * updateTabs writes this holder, and it is handed to the favicons controller when that
     * controller is built, so the controller reads the group id set there.
     */
    public CardObserver activeGroupId;
    public TabGridDialogCoordinator tabGroupBottomSheet;
    public PropertyBinding modelBinding;
    public EventDispatcher collaborationObserver;
    public CardObserver currentGroupIdSupplier;
    public BannerController bannerController;
    public ShareEntryPoint shareEntryPoint;
    public ComponentContext tabGroupAttachmentSource;
    public CardObserver tabGroupStateObservers;
    public CardObserver recentTabGroupIds;

    @Override
    public final void initialize(UiInitParams initParams, Callback callback) {
        Activity activity = this.activity;
        TabGroupUiToolbarView toolbarView = this.toolbarView;
        PropertyModel propertyModel = this.propertyModel;
        // A fresh supplier that goes both into the list options and, as the last argument, into
        // the mediator, so the list and the mediator share the same group id source.
        CardObserver groupIdSupplier = Flows.create();
        TabModelOrchestrator orchestrator = this.tabModelOrchestrator;
        CardObserver activeModelHolder = orchestrator.activeModelHolder;
        // The trace event is closed on both paths. On failure any close error is swallowed so the
        // original throwable propagates.
        TraceEvent event = TraceEvent.k("TabGroupUiCoordinator.initializeWithNative", null);
        try {
            TabGroupListOptions listOptions = new TabGroupListOptions((byte) 1);
            listOptions.supplier = groupIdSupplier;
            // Most optional arguments are passed as null, 0 or false. The active model holder and
            // rootView tie the list to the current tab model and to the view it attaches to.
            ScrollController tabGroupList = new ScrollController(1, activity, this.tabModel,
                    this.tabListAdapter, activeModelHolder,
                    null, 0, this.tabListState,
                    null, null, 0, null,
                    null, this.rootView, true,
                    1, listOptions, null,
                    0, 0, 0, null, false,
                    null, null, null,
                    0);
            // Stored in the field at once, before setProfile, so destroy can reach the list if
            // anything below throws.
            this.tabGroupList = tabGroupList;
            // Always uses the profile of the non-incognito model.
            tabGroupList.setProfile(orchestrator.getModelByIncognito(false).getProfile());
            TabListRecyclerView recyclerView = this.tabGroupList.recyclerView;
            ScrollState scrollState = new ScrollState();
            scrollState.toolbar = toolbarView;
            scrollState.recycler = recyclerView;
            // The binding connects the property model to the toolbar and recycler view held in
            // scrollState. Keeping it in modelBinding lets destroy unbind it.
            this.modelBinding = PropertyBinding.bind(propertyModel, scrollState, new ScrollStateBinder(), true);
            // A share entry point exists only when collaborationObserver is set. Otherwise the
            // field is cleared, so the mediator receives null.
            if (collaborationObserver != null) {
                ShareEntryListener tappedListener = new ShareEntryListener();
                tappedListener.coordinator = this;
                shareEntryPoint = new ShareEntryPoint(tappedListener, (byte) 1);
            } else {
                shareEntryPoint = null;
            }

            // The same non-incognito profile is used for the collaboration lookup, the data
            // sharing lookup and the favicons controller.
            Profile profile = orchestrator.getModelByIncognito(false).getProfile();
            CollaborationServiceImpl collaborationService = CollaborationServiceProvider.get(profile);
            // The status is read once and used by both switches, so the banner and the favicons
            // controller are created for exactly the same cases.
            ServiceStatus serviceStatus = collaborationService.b();
            SharingBanner panel;
            SharingBannerBuilder builder;
            // Statuses 2 to 7 add a banner to the toolbar. Any other status leaves panel and
            // builder null, and the mediator receives them that way. Keep this list in step with
            // the switch below.
            switch (serviceStatus.b) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    {
                        // The data sharing service is looked up only in this branch, because only
                        // the banner uses it.
                        DataSharingServiceImpl dataSharingService = DataSharingServiceProvider.get(profile);
                        builder = new SharingBannerBuilder(activity);
                        builder.titleRes = 2132084350;
                        builder.iconRes = 2131234740;
                        // The builder is kept after build because the mediator receives it
                        // together with the panel.
                        IntTuple7 config = builder.build();
                        // The banner is centered at its own size.
                        panel = new SharingBanner(activity, config, dataSharingService, collaborationService);
                        ((FrameLayout) toolbarView.findViewById(2130775813))
                                .addView(panel.bannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                        break;
                    }
                default:
                    panel = null;
                    builder = null;
                    break;
            }

            // Built after shareEntryPoint and the banner, because it receives both.
            this.tabGroupMediator = new Host(
                initParams,
                this.tabGroupModel,
                this,
                propertyModel,
                this.tabModelOrchestrator,
                this.tabContentManager,
                this.tabGroupBinder,
                this.tabGroupCreationContext,
                this.shareEntryPoint,
                this.currentGroupIdSupplier,
                panel,
                builder,
                this.tabGroupAttachmentSource,
                callback,
                groupIdSupplier
            );
            // The favicons controller exists only for the same statuses. It stays null otherwise,
            // which updateTabs and destroy check.
            switch (serviceStatus.b) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    this.tabGroupFaviconsController =
                            new MessageGroupObserver(profile, this.tabGroupList.propertyController, this.activeGroupId);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            if (event != null) {
                try {
                    event.close();
                } catch (Throwable ignored) {
                }
            }
            throw e;
        }
        // Reached only when the try block finished normally. A close error here is not swallowed.
        if (event != null) {
            event.close();
        }
    }

    @Override
    public final Integer getTitle() {
        return this.propertyModel.e(FieldTypes.longType);
    }

    /**
     * tabGroupList is used without a null check, so initialize must have completed first. With
     * [tabA, tabB], the list shows both tabs and the active group becomes tabA's group id.
     */
    public final void updateTabs(List tabList) {
        this.tabGroupList.setItems(tabList, null, false);
        // The active group is the first tab's group id. A null or empty list sets it to null.
        this.activeGroupId.set(tabList != null && !tabList.isEmpty()
                ? ((Tab) tabList.get(0)).getTabGroupId()
                : null);
        // The update comes after activeGroupId is set, so the favicons controller, which was built
        // with that holder, sees the new group id.
        MessageGroupObserver tabGroupFaviconsController = this.tabGroupFaviconsController;
        if (tabGroupFaviconsController != null) {
            tabGroupFaviconsController.update();
        }
    }

    @Override
    public final void destroy() {
        // Every part is null-checked, so destroy also works when initialize never ran or stopped
        // partway.
        ScrollController tabGroupList = this.tabGroupList;
        if (tabGroupList != null) {
            tabGroupList.onDestroy();
        }

        // The observer is removed before bind(null), so clearing the binding does not trigger a
        // callback on this controller.
        BannerController bannerController = this.bannerController;
        if (bannerController != null) {
            bannerController.observable.removeObserver(bannerController.observer);
            bannerController.bind(null);
        }

        // The bottom sheet is destroyed before the model binding is unbound and before the
        // mediator's observers are removed.
        TabGridDialogCoordinator tabGroupBottomSheet = this.tabGroupBottomSheet;
        if (tabGroupBottomSheet != null) {
            tabGroupBottomSheet.destroy();
        }

        PropertyBinding modelBinding = this.modelBinding;
        if (modelBinding != null) {
            modelBinding.unbind();
        }

        Host mediator = this.tabGroupMediator;
        if (mediator != null) {
            // These fields are read into locals before cleanup starts, because several of the
            // steps below use them.
            ComponentContext visibilityObservable = mediator.visibilityObservable;
            TabGroupCollaborationController collaborationController = mediator.collaborationController;
            TabObserverAdapter8 tabObserver = mediator.tabObserver;
            TabModelOrchestrator orchestrator = mediator.tabModelOrchestrator;
            // Without the orchestrator, the tab model, active model and tab observers are skipped,
            // but the rest of the mediator cleanup still runs.
            if (orchestrator != null) {
                orchestrator.removeTabObserver(mediator.tabModelObserver);
                orchestrator.activeModelHolder.removeObserver(mediator.activeModelObserver);
                if (tabObserver != null) {
                    // The tab observer is removed from both the regular and the incognito model.
                    orchestrator.getModelByIncognito(false).removeObserver(tabObserver);
                    orchestrator.getModelByIncognito(true).removeObserver(tabObserver);
                }
            }

            TabHelperBase tabHelper = mediator.tabHelper;
            if (tabHelper != null) {
                tabHelper.destroy();
            }

            SceneOverlayListener sceneOverlayListener = mediator.sceneOverlayListener;
            if (sceneOverlayListener != null) {
                SceneOverlayObserver sceneOverlayObserver = mediator.sceneOverlayObserver;
                ((SceneOverlayRegistry) sceneOverlayListener).removeObserver(sceneOverlayObserver);
            }

            DelayedTaskFactory delayedTaskFactory = mediator.delayedTaskFactory;
            if (delayedTaskFactory != null) {
                delayedTaskFactory.cancel();
                // Cleared after cancel so a repeated destroy does not cancel again.
                mediator.delayedTaskFactory = null;
            }

            Callback mediatorCallback = mediator.callback;
            if (mediatorCallback != null) {
                mediator.faviconObservable.removeObserver(mediatorCallback);
            }

            // The group and collaboration listeners are removed before the controller itself is
            // destroyed.
            if (collaborationController != null) {
                collaborationController.groupObserver.removeObserver(mediator.groupListener);
                collaborationController.collaborationObserver.removeObserver(mediator.collaborationListener);
                collaborationController.destroy();
            }

            // After removing the listener the field is set to null, so a second destroy skips this
            // block instead of removing the same listener again.
            CardObserver creationContextObservable = mediator.creationContextObservable;
            if (creationContextObservable != null) {
                creationContextObservable.removeObserver(mediator.creationContextListener);
                mediator.creationContextObservable = null;
            }

            mediator.tabModelObservable.removeObserver(mediator.tabModelListener);
            mediator.tabListObservable.removeObserver(mediator.tabListListener);
            visibilityObservable.removeObserver(mediator.visibilityListener);
            visibilityObservable.removeObserver(mediator.visibilityCallback);
        }

        // The favicons controller is destroyed last, after the mediator no longer observes
        // anything.
        MessageChipBase faviconsController = this.tabGroupFaviconsController;
        if (faviconsController != null) {
            faviconsController.destroy();
        }
    }

    @Override
    public final int getGroupCount() {
        Host mediator = this.tabGroupMediator;
        // Before the mediator exists the count is 1.
        return mediator == null ? 1 : mediator.getGroupCount();
    }

    @Override
    public final CallbackSupplier getTabGroupModel() {
        return this.tabGroupModel;
    }
}
