/*
 * Builds and drives the tab group grid dialog. The constructor inflates the dialog view, creates a
 * PropertyModel, a ToolbarState that holds most dialog state, and a ScrollController that hosts
 * the tab list, then binds the model to the toolbar, recycler view and dialog views. setTabs loads
 * a group's tabs, updates collaboration state, title, subtitle and scroll index, and shows or
 * hides the dialog; showColorPicker opens a bubble with a color picker; destroy detaches observers
 * and releases helpers. When the collaboration service status lies in 2 to 7, the constructor also
 * wires a share button and a TabGroupSharingController, which is null otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tasks.tab_management.TabGridDialogToolbarView;
import org.chromium.chrome.browser.tasks.tab_management.TabGridDialogView;
import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;
import org.chromium.chrome.browser.tasks.tab_management.color_picker.TabGroupColorPickerContainer;
import org.chromium.components.collaboration.CollaborationServiceImpl;
import org.chromium.components.collaboration.messaging.MessagingBackendServiceBridge;
import org.chromium.components.data_sharing.DataSharingServiceImpl;
import org.chromium.components.data_sharing.DataSharingUIDelegate;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ButtonCompat;

public final class TabGridDialogCoordinator implements ViewLifecycleListener {
    public EditorCoordinator editorCoordinator;
    public final Activity activity;
    /**
     * Null when the activity was already destroyed or finishing during construction; destroy skips
     * it in that case.
     */
    public final ActorCoordinator actorCoordinator;
    public final TabContentManager tabContentManager;
    public final Callback callback;
    public BubblePopup bubblePopup;
    public ColorPickerPopup colorPickerPopup;
    /**
     * Token taken from selectionHolder while a group is shown; setTabs releases the old token
     * before acquiring a new one.
     */
    public Integer savedSelectedIndex;
    public final TipsDelegate tipsDelegate;
    /**
     * Starts false, is set from the toolbar state's visibility once binding is done, and is what
     * getVisibilityFlow returns.
     */
    public final CardObserver visibilityObserver = Flows.withValue(Boolean.FALSE);
    public final ScrollStateTracker scrollStateTracker;
    /**
     * Non-null only when the sharing UI was enabled during construction.
     */
    public final TabGroupSharingController sharingController;
    public final SelectionHolder selectionHolder;
    public final PropertyBinding propertyBinding;
    public final PropertyModel model;
    public final ScrollController scrollController;
    /**
     * Built only when the sharing UI is on; it is passed to ToolbarState either way and supplies
     * the share button added to the toolbar.
     */
    public SharingDelegate sharingDelegate;
    /**
     * Its value is cast to TabModel; the constructor reads the profile from it and destroy
     * detaches toolbar observers from it.
     */
    public final CardObserver tabModelHolder;
    public final ToolbarState toolbarState;
    /**
     * Starts false; setTabs sets it true each time a group's tabs are shown.
     */
    public final CardObserver isShowingObserver;
    public final TabGridDialogView dialogView;
    public final ActivityLifecycle2 activityLifecycle;
    public final ControllerHandle controllerHandle;
    /**
     * Starts empty; setTabs stores the shown group's id or null, and the sharing controller uses
     * it as its group id supplier.
     */
    public final CardObserver tabGroupTokenObserver;

    /**
     * The tab model holder must already hold a TabModel, because the profile is read from it; all
     * helpers are built here, and the trace event is closed whether construction finishes or
     * throws.
     */
    public TabGridDialogCoordinator(Activity activity, ActivityLifecycle2 activityLifecycle, TipsDelegate tipsDelegate,
            TabGroupFilterHolder tabGroupFilterHolder, CardObserver tabModelHolder, TabContentManager tabContentManager,
            TabListConfig tabListConfig, TabGroupTitleProvider titleProvider, EventDispatcher eventDispatcher,
            ControllerHandle controllerHandle, Observable observable, SelectionHolder selectionHolder,
            CardObserver onHiddenRunnable, CardObserver dialogStateHolder, Callback surfaceRenderer) {
        // Field initializers
        this.scrollStateTracker = new ScrollStateTracker();
        this.isShowingObserver = Flows.withValue(Boolean.FALSE);
        this.tabGroupTokenObserver = Flows.empty();
        this.activity = activity;
        this.tabContentManager = tabContentManager;
        this.callback = surfaceRenderer;
        this.selectionHolder = selectionHolder;
        this.activityLifecycle = activityLifecycle;
        this.tabModelHolder = tabModelHolder;
        this.controllerHandle = controllerHandle;

        // Trace
        TraceEvent traceEvent = TraceEvent.k("TabGridDialogCoordinator.constructor", null);
        try {
            // mode is 3 when a title provider is given and 2 otherwise, and the same value goes to
            // both ToolbarState and ScrollController.
            int mode = (titleProvider == null) ? 2 : 3;

            this.dialogView = (TabGridDialogView) LayoutInflater.from(activity).inflate(2131625039, null);
            // The dialog fills its parent in both directions.
            this.dialogView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.dialogView.q0 = eventDispatcher;

            // Set true when the sharing UI is on; it then picks the sharing toolbar layout and
            // gates the sharing delegate, the share button and the sharing controller below.
            boolean isDialogExited = false;
            TabGridDialogView dialogView = this.dialogView;

            Profile profile = ((TabModel) tabModelHolder.value).getProfile().d();
            CollaborationServiceImpl collaborationService = CollaborationServiceProvider.getForProfile(profile);

            // Service statuses 2 through 7 turn on the sharing UI
            int statusType = collaborationService.b().b;
            // For example a status of 7 enables sharing, while 1 or 8 leaves the flag false.
            if (statusType >= 2 && statusType <= 7) {
                isDialogExited = true;
            }

            // The dialog model is built from every Tooltip key, then given the lifecycle and a
            // delegate that points back to this coordinator.
            Map map = PropertyModel.b(Arrays.asList(Tooltip.ALL_KEYS));
            map.put(Tooltip.LIFECYCLE, activityLifecycle);

            DialogDelegate delegate = new DialogDelegate();
            delegate.coordinator = this;
            map.put(Tooltip.DELEGATE, delegate);

            this.model = new PropertyModel(map);

            ActorCoordinator actorCoordinator;
            // No actor coordinator is made for a destroyed or finishing activity, so both the
            // field and the value passed to later helpers are null.
            if (activity.isDestroyed() || activity.isFinishing()) {
                actorCoordinator = null;
                this.actorCoordinator = null;
            } else {
                actorCoordinator = new ActorCoordinator((FragmentActivity) activity, dialogView.l0, controllerHandle);
                this.actorCoordinator = actorCoordinator;
            }

            PropertyModel model = this.model;
            this.tipsDelegate = tipsDelegate;

            // The share button config takes its color from the dialog view's context and a text
            // resource; the resulting delegate is handed to ToolbarState below.
            if (isDialogExited) {
                DataSharingServiceImpl sharingService = DataSharingServiceProvider.getForProfile(profile);
                int color = dialogView.getContext().getColor(2131168999);
                ShareBuilder builder = new ShareBuilder(activity);
                builder.textRes = 2132084350;
                builder.color = color;
                ShareConfig config = builder.build();
                this.sharingDelegate = new SharingDelegate(activity, config, sharingService, collaborationService);
            }

            DialogObserver observer = new DialogObserver();
            observer.coordinator = this;

            // This mode 0 supplier goes to ToolbarState; a second supplier with mode 1 is created
            // later for the toolbar state's callback.
            TabContentSupplier supplier = new TabContentSupplier((byte) 0);
            supplier.host = this;

            SharingDelegate sharingDelegate = this.sharingDelegate;

            // ToolbarState receives this coordinator, the model, the possibly null actor
            // coordinator and sharing delegate, and the mode; it is then wired into the scroll
            // controller below.
            ToolbarState toolbarState = new ToolbarState(this.activity, this, this.model, this.tabModelHolder, supplier,
                    titleProvider, actorCoordinator, this.tipsDelegate, sharingDelegate, tabGroupFilterHolder, mode,
                    observer, controllerHandle, observable, onHiddenRunnable, dialogStateHolder);
            this.toolbarState = toolbarState;

            SelectionHolderWrapper wrapper = new SelectionHolderWrapper(this.tabContentManager);
            HolderRef ref = new HolderRef();
            ref.toolbarState = this.toolbarState;

            // Builds the tab list host from the dialog view, the tab content wrapper, the filter
            // holder, the list config, the toolbar state reference, mode and the actor
            // coordinator; the remaining arguments are fixed values.
            ScrollController scrollController = new ScrollController(0,
                    this.activity,
                    this.activityLifecycle,
                    controllerHandle,
                    this.tabModelHolder,
                    wrapper,
                    0,
                    tabGroupFilterHolder,
                    tabListConfig,
                    ref,
                    2,
                    null,
                    null,
                    dialogView,
                    false,
                    mode,
                    null,
                    null,
                    0,
                    0,
                    0,
                    null,
                    true,
                    null,
                    null,
                    actorCoordinator,
                    0);

            // The scroll controller's property controller takes the toolbar state as its dialog
            // handler, and its host gets a scroll handler built from the host's own model
            // supplier, item list and total width.
            PropertyController controller = scrollController.propertyController;
            this.scrollController = scrollController;

            controller.dialogHandler = this.toolbarState;

            ToolbarStateHost host = controller.host;
            CardObserver hostObserver = host.modelSupplier;
            ItemList hostItemList = host.itemList;
            float totalWidth = host.totalWidth;
            long offset = ToolbarStateHost.OFFSET;
            host.scrollHandler = new RecyclerScrollHandler(hostObserver, hostItemList, this.toolbarState, totalWidth, offset);

            ResourceIcon header = new ResourceIcon(2131625042);
            PropertyBinder binder = new PropertyBinder();
            // Registers view type 9 in the adapter with a header layout and a PropertyBinder.
            this.scrollController.adapter.registerType(9, header, binder);

            ScrollStateTracker stateTracker = this.scrollStateTracker;
            CardObserver tracker = stateTracker.scrolledSupplier;
            TabContentConfig config = new TabContentConfig((byte) 2);
            config.coordinator = this;
            // An observer holding this coordinator is added to the tracker's scrolled supplier,
            // and the same tracker is then handed to the recycler view.
            tracker.addObserver(config, 3);

            TabListRecyclerView recyclerView = this.scrollController.recyclerView;
            recyclerView.k(stateTracker);

            // Inflating with attachToRoot false returns the toolbar unattached, using the recycler
            // view only for layout parameters.
            int layoutId = (isDialogExited) ? 2131625041 : 2131625040;
            TabGridDialogToolbarView toolbarView = (TabGridDialogToolbarView) LayoutInflater.from(activity).inflate(layoutId, recyclerView, false);

            if (isDialogExited) {
                FrameLayout container = (FrameLayout) toolbarView.findViewById(R.id.share_button_parent);
                // The share button is centered at its natural size.
                container.addView(this.sharingDelegate.buttonView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }

            TabGridDialogViews views = new TabGridDialogViews();
            views.toolbar = toolbarView;
            views.recyclerView = recyclerView;
            views.dialogView = dialogView;
            // Model changes reach the toolbar, recycler view and dialog view through DialogBinder;
            // destroy undoes this binding.
            this.propertyBinding = PropertyBinding.bind(model, views, new DialogBinder(), true);

            boolean isVisible = toolbarState.isVisible();
            CardObserver visibilityObserver = this.visibilityObserver;
            // Seeds the visibility flow with the toolbar state's current visibility.
            visibilityObserver.set(isVisible);

            VisibilityListener visibilityListener = new VisibilityListener();
            visibilityListener.coordinator = this;
            model.a(visibilityListener);

            TabContentSupplier abandonRunnable = new TabContentSupplier((byte) 1);
            abandonRunnable.host = this;
            this.toolbarState.setCallback(new DelayedCallback(abandonRunnable, (byte) 1));

            this.scrollController.initialize(profile);

            if (isDialogExited) {
                DataSharingServiceImpl sharingService = DataSharingServiceProvider.getForProfile(profile);
                DataSharingUIDelegate uiDelegate = sharingService.a();
                // The sharing controller reads the current group from tabGroupTokenObserver, which
                // setTabs updates on every call.
                TabGroupSharingController sharingController = new TabGroupSharingController(profile, controller);
                sharingController.activity = this.activity;
                sharingController.dataSharingUiDelegate = uiDelegate;
                sharingController.tabGroupIdSupplier = this.tabGroupTokenObserver;
                this.sharingController = sharingController;
            } else {
                this.sharingController = null;
            }
        } catch (Throwable e) {
            // The trace event is closed before rethrowing, and any failure while closing is
            // dropped so the original error is the one thrown.
            if (traceEvent != null) {
                try {
                    traceEvent.close();
                } catch (Throwable e2) {
                    // Ignored
                }
            }
            throw e;
        }
        if (traceEvent != null) {
            traceEvent.close();
        }
    }

    /**
     * Loads the given tabs into the dialog, taking the group id from the first tab; a null or
     * empty list leaves no group, so the dialog is hidden if visible and the renderer callback is
     * cleared. Every call posts a scroll runnable, updates the group token and refreshes the
     * sharing controller when one exists.
     */
    public final void setTabs(List tabs) {
        boolean selectionCallback;
        // The renderer callback first receives the dialog view; it receives null further down when
        // no group is shown.
        this.callback.onResult(this.dialogView);
        this.scrollController.resetWithTabs(tabs, null, false);

        ToolbarState toolbarState = this.toolbarState;
        CardObserver observer = toolbarState.tabModelSupplier;
        TabGroupCollaborationController controller = toolbarState.collaborationController;
        PropertyModel model = toolbarState.model;

        Token tabGroupId = null;
        if (tabs != null && !tabs.isEmpty()) {
            Tab activeTab = (Tab) tabs.get(0);
            tabGroupId = activeTab.getTabGroupId();
        }
        toolbarState.currentGroupId = tabGroupId;

        // Handle Collaboration State
        if (controller != null) {
            // When isIncognito is true the collaboration controller gets no group id; otherwise
            // the service status decides.
            boolean isIncognito = ((TabModel) observer.value).e();

            if (isIncognito) {
                controller.setTabGroupId(null);
            } else {
                CollaborationServiceImpl service = toolbarState.collaborationService;
                int type = service.b().b;

                // Statuses 2 to 7, the same range that enables sharing in the constructor, pass
                // the current group id, which may itself be null; any other status sets null.
                switch (type) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        Token token = toolbarState.currentGroupId;
                        if (token != null) {
                            controller.setTabGroupId(token);
                        } else {
                            controller.setTabGroupId(null);
                        }
                        break;
                    default:
                        controller.setTabGroupId(null);
                        break;
                }
            }
        }

        // Show/Hide logic
        Token currentGroup = toolbarState.currentGroupId;
        ModelKey visibleKey = Tooltip.IS_VISIBLE;
        ModelKey scrollIndexKey = Tooltip.INITIAL_SCROLL_INDEX;
        ModelKey titlePaneId = Tooltip.TITLE;

        if (currentGroup != null) {
            TabGroupTitleProvider titleProvider = toolbarState.titleProvider;
            if (titleProvider != null) {
                String title = titleProvider.getTitle(currentGroup);
                model.s(titlePaneId, title);
            } else {
                model.s(titlePaneId, null);
            }

            toolbarState.updateHeader();

            String noTabsText = toolbarState.subtitle;
            model.s(Tooltip.SUBTITLE, noTabsText);

            // If that tab belongs to a group the toolbar state contains, the scroll index is its
            // indexOf position in the list returned for the current group, so the third tab there
            // gives 2; otherwise the index is 0, and a null tab leaves the index unchanged.
            Tab tab = (Tab) ((TabModel) observer.value).R().get();
            if (tab != null) {
                int index = 0;
                if (!toolbarState.containsGroup(tab.getTabGroupId())) {
                    model.s(scrollIndexKey, index);
                } else {
                    index = ((TabModel) toolbarState.tabModelSupplier.value).L1(toolbarState.currentGroupId).indexOf(tab);
                    model.s(scrollIndexKey, index);
                }
            }

            // The tab list is prepared before the model is marked visible.
            toolbarState.coordinator.scrollController.prepareTabList();
            Boolean paneVisible = Boolean.valueOf(true);
            model.s(visibleKey, paneVisible);
            selectionCallback = true;

            // A share notice is considered only when the collaboration id is a shared URL and the
            // feature tracker allows that help UI for the profile.
            if (controller != null) {
                String currentUrl = (String) controller.collaborationIdSupplier.get();
                if (UrlUtils.isSharedUrl(currentUrl)) {
                    TipsDelegate tipsDelegate = toolbarState.tipsDelegate;
                    Activity activity = toolbarState.activity;
                    Profile profile = toolbarState.profile;

                    ShareNoticeHolder holder = new ShareNoticeHolder();
                    holder.tipsDelegate = tipsDelegate;
                    holder.tracker = FeatureTrackerUtil.getTrackerForProfile(profile);

                    // The notice view, its close button listener, binder and model are all wired
                    // before the request to show it.
                    if (holder.tracker.shouldTriggerHelpUi("IPH_TabGroupShareNotice")) {
                        ShareNoticeView view = new ShareNoticeView(activity);
                        ViewGroup dialogView = (ViewGroup) LayoutInflater.from(activity).inflate(2131625052, null);
                        view.contentView = dialogView;

                        ButtonCompat closeButton = (ButtonCompat) dialogView.findViewById(R.id.close_button);
                        ShareNoticeClickListener clickListener = new ShareNoticeClickListener();
                        clickListener.noticeView = view;
                        closeButton.setOnClickListener(clickListener);

                        holder.noticeView = view;
                        ShareNoticeObserver noticeObserver = new ShareNoticeObserver();
                        noticeObserver.holder = holder;

                        ShareNoticeBinder binder = new ShareNoticeBinder();
                        ShareNoticeBinderInner delegate = new ShareNoticeBinderInner();
                        delegate.binder = binder;
                        binder.sheetObserver = delegate;
                        binder.tipsDelegate = tipsDelegate;
                        binder.observer = noticeObserver;

                        Map props = PropertyModel.b(Arrays.asList(ShareNoticeProperties.ALL_KEYS));

                        ShareNoticeSetter setter = new ShareNoticeSetter();
                        setter.binder = binder;
                        props.put(ShareNoticeProperties.CLOSE_HANDLER, setter);

                        PropertyModel shareModel = new PropertyModel(props);
                        PropertyBinding.bind(shareModel, holder.noticeView, new ShareNoticeBindingFactory(), true);

                        // The observer is added only when the tips delegate accepts the content.
                        boolean success = tipsDelegate.requestShowContent(holder.noticeView, true);
                        if (success) {
                            tipsDelegate.addObserver(delegate);
                        }
                    }
                }
            }
        } else {
            // With no group, the dialog is hidden only when it is currently visible.
            if (toolbarState.isVisible()) {
                model.s(visibleKey, false);
            }
            selectionCallback = false;
        }

        // Selection State
        if (selectionCallback) {
            // Releasing the previous token before acquiring a new one keeps this coordinator
            // holding a single token across repeated setTabs calls.
            isShowingObserver.set(Boolean.TRUE);
            Integer oldIndex = this.savedSelectedIndex;
            SelectionHolder selectionHolder = this.selectionHolder;
            if (oldIndex != null) {
                selectionHolder.releaseToken(oldIndex);
            }
            this.savedSelectedIndex = selectionHolder.acquireToken();
        } else {
            // With no group shown the renderer callback receives null.
            this.callback.onResult(null);
        }

        // Track Scroll
        TabListRecyclerView recyclerView = this.scrollController.recyclerView;
        ScrollStateTracker tracker = this.scrollStateTracker;
        ScrollRunnable scrollRunnable = new ScrollRunnable();
        scrollRunnable.tracker = tracker;
        scrollRunnable.recyclerView = recyclerView;
        // Posting runs the scroll runnable after the current message, once the list has been reset
        // above.
        recyclerView.post(scrollRunnable);

        // Sharing Controller
        Token activeTabGroupId = null;
        // The sharing controller's group id is the first tab's group only when a group is shown,
        // and null otherwise.
        if (selectionCallback && tabs != null && !tabs.isEmpty()) {
            Tab firstTab = (Tab) tabs.get(0);
            activeTabGroupId = firstTab.getTabGroupId();
        }
        this.tabGroupTokenObserver.set(activeTabGroupId);

        TabGroupSharingController sharingController = this.sharingController;
        if (sharingController != null) {
            sharingController.refresh();
        }
    }

    /**
     * Opens a bubble anchored to anchorView that holds a color picker, preselected from the
     * model's color index; the popup and bubble are kept in fields so destroy can dismiss the
     * bubble.
     */
    public final void showColorPicker(View anchorView) {
        ColorPickerDismissTask tab = new ColorPickerDismissTask();
        tab.coordinator = this;
        final List colorIds = ColorPalette.getColors();
        Context context = this.activity;
        View tabGroupColorPickerContainer = LayoutInflater.from(context).inflate(2131625044, null);
        TabGroupColorPickerContainer colorPickerContainer = (TabGroupColorPickerContainer) tabGroupColorPickerContainer.findViewById(R.id.color_picker_container);
        PropertyModel model = this.model;
        boolean z = model.i(Tooltip.IS_INCOGNITO);
        // The picker's dismiss task wraps the same ColorPickerDismissTask that becomes the
        // bubble's dismiss listener.
        PopupDismissTask dismissTask = new PopupDismissTask();
        dismissTask.coordinator = this;
        dismissTask.task = tab;
        // The model's incognito flag goes to the picker and also chooses between two bubble
        // background drawables.
        this.colorPickerPopup = new ColorPickerPopup(colorIds, colorPickerContainer, z, 2, dismissTask);
        ColorPickerPopup popup = this.colorPickerPopup;
        int e = model.e(Tooltip.COLOR_INDEX);
        // Preselects the color stored under COLOR_INDEX in the model.
        popup.setSelectedColor(e);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131234627);
        View popupView = popup.view;
        // The same dimension resource pads all four sides of the popup view.
        popupView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        // The bubble is rooted at the window decor view of the activity that owns the popup view.
        View decorView = ((Activity) popupView.getContext()).getWindow().getDecorView();
        Drawable drawable = ResourceUtils.getDrawable(context, (model.i(Tooltip.IS_INCOGNITO)) ? 2131297834 : 2131297833);
        ViewSupplier viewSupplier = new ViewSupplier();
        viewSupplier.view = tabGroupColorPickerContainer;
        BubbleBuilder bubbleBuilder = new BubbleBuilder(context, decorView, drawable, viewSupplier, new AnchorViewAdapter(anchorView));
        // The bubble dismisses on touch and is made touchable and focusable.
        bubbleBuilder.dismissListener = tab;
        bubbleBuilder.dismissOnTouch = true;
        bubbleBuilder.touchable = true;
        bubbleBuilder.focusable = true;
        this.bubblePopup = bubbleBuilder.build();
        this.bubblePopup.show();
    }

    /**
     * Clears the renderer, destroys the scroll controller, detaches the toolbar state's observers
     * from the tab model, its supplier, size observers, handler, collaboration controller,
     * observable, messaging service and tips delegate, unbinds the model, then destroys optional
     * helpers, skipping any that are null.
     */
    public final void destroy() {
        this.callback.onResult(null);
        this.scrollController.onDestroy();
        ToolbarState toolbarState = this.toolbarState;
        CardObserver tabModelHolder = toolbarState.tabModelSupplier;
        TabModel tabModel = (TabModel) tabModelHolder.value;

        // When the holder has no tab model, the model observers are skipped but the supplier
        // observer is still removed.
        if (tabModel != null) {
            tabModel.Z(toolbarState.tabModelObserver);
            tabModel.q3(toolbarState.tabGroupObserver);
        }

        tabModelHolder.removeObserver(toolbarState.tabModelSupplierObserver);
        ToolbarSizing.observers.removeObserver(toolbarState.sizeObserver);
        // Removes any pending runnable so it does not run after teardown.
        toolbarState.handler.removeCallbacks(toolbarState.pendingRunnable);

        TabGroupCollaborationController collaborationController = toolbarState.collaborationController;
        if (collaborationController != null) {
            collaborationController.groupSupplier.removeObserver(toolbarState.groupObserver);
            collaborationController.membersSupplier.removeObserver(toolbarState.membersObserver);
            collaborationController.collaborationIdSupplier.removeObserver(toolbarState.collaborationIdObserver);
            // Observers are removed from the controller's suppliers before the controller itself
            // is destroyed.
            collaborationController.destroy();
        }

        Observable observable = toolbarState.observable;
        if (observable != null) {
            observable.removeObserver(toolbarState);
        }

        MessagingBackendServiceBridge messagingBackendService = toolbarState.messagingBackendService;
        // The messaging observer is detached only when both the service and the observer exist.
        if (messagingBackendService != null) {
            MessagingObserver listener = toolbarState.messagingObserver;
            if (listener != null) {
                messagingBackendService.a.c(listener);
            }
        }

        toolbarState.tipsDelegate.removeObserver(toolbarState.tipsObserver);
        this.propertyBinding.unbind();
        EditorCoordinator editorCoord = this.editorCoordinator;
        if (editorCoord != null) {
            editorCoord.destroy();
        }
        BubblePopup bubblePopup = this.bubblePopup;
        if (bubblePopup != null) {
            bubblePopup.dismiss();
            // Clearing the field after dismissing means a later call skips the bubble.
            this.bubblePopup = null;
        }
        TabGroupSharingController sharingController = this.sharingController;
        if (sharingController != null) {
            sharingController.destroy();
        }
        ActorCoordinator actorCoordinator = this.actorCoordinator;
        if (actorCoordinator != null) {
            actorCoordinator.destroy();
        }
    }

    // Returns 0 once the back press closed the open editor or the dialog, 1 otherwise.
    @Override
    public final int handleBackPress() {
        ToolbarState toolbarState = this.toolbarState;
        LazyEditorHolder pendingEditor = toolbarState.pendingEditor;
        ListEditor editor;
        int visible;
        int handled;
        // An open editor takes priority: it is hidden, and the press counts as handled only if it
        // is no longer visible. With no editor open and the dialog hidden, handled is 0; otherwise
        // the dialog is hidden and the exit user action is recorded.
        if (pendingEditor != null && pendingEditor.state.isInitialized()
                && (editor = (ListEditor) toolbarState.pendingEditor.get()).isVisible()) {
            editor.hide();
            visible = editor.isVisible() ? 1 : 0;
            handled = visible ^ 1;
        } else if (!toolbarState.isVisible()) {
            handled = 0;
        } else {
            toolbarState.hideDialog(true);
            UserActions.record("TabGridDialog.Exit");
            visible = toolbarState.isVisible() ? 1 : 0;
            handled = visible ^ 1;
        }
        // For example, when hiding the dialog succeeds, visible is 0, handled is 1 and 0 is
        // returned.
        return handled ^ 1;
    }

    @Override
    public final ObservableValue getVisibilityFlow() {
        return this.visibilityObserver;
    }
}
