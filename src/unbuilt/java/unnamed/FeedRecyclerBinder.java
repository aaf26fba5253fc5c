/*
 * Connects a mutable feed source to a RecyclerView it creates, through a component list updater
 * built on a linear or staggered-grid layout adapter. Each external position's bytes are parsed
 * into a FeedViewProto and rendered into a component carrying attention and VE logging context,
 * while native positions use views the source creates and binds. Source callbacks map to updater
 * calls: onInserted updates a range, onRemoved builds renderers and inserts them, and onMoved
 * removes a range, each then completing the change set and pruning attention entries. The
 * constructor registers listeners and loads existing items, and unbind undoes both.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.widget.DiscoverStaggeredGridLayoutInfo$DiscoverLithoStaggeredGridLayoutManager;
import com.google.android.discover.recyclerview.widget.DiscoverStaggeredGridLayoutManager$SavedState;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * Mirrors a MutableListAdapter into listUpdater. Native positions use regular views, and other
 * positions render a proto parsed from their bytes.
 */
public final class FeedRecyclerBinder extends ListAdapterBase implements RecyclerBinderHost, RangeListener {
    /**
     * Built last among the helpers because it needs the RecyclerView, tracker and lifecycle
     * observer; its entries map is pruned after change sets and cleared in unbind.
     */
    public final AttentionLogger attentionLogger;
    /**
     * Registered on the RecyclerView only when the unmount-on-detach flag is on, and removed in
     * unbind under the same condition.
     */
    public final View.OnAttachStateChangeListener attachListener;
    public final FeedListDependencies dependencies;
    /**
     * Supplies counts, view types, native views and item bytes; the binder observes it from the
     * end of the constructor until unbind.
     */
    public final MutableListAdapter dataSource;
    public final ObserverBroadcaster impressionTracker;
    public final HeaderOffsetHelper headerOffsetHelper;
    public final View.OnLayoutChangeListener layoutChangeListener;
    private final ImpressionLayoutListener impressionLayoutListener;
    public final LayoutPosition layoutHolder;
    /**
     * Receives the initial load, every source callback, the direct mount or unmount when the
     * attach flag is off, and the final removal in unbind.
     */
    public final ComponentTree2 listUpdater;
    public final FeedLifecycleObserver lifecycleObserver;
    public final ViewCacheHelper viewCacheHelper;
    public final ScrollStateListener scrollListener;
    public final RecyclerView recyclerView;
    public final ChangeSetCallback updateCallback;
    /**
     * Fixed at construction from the stagger argument; bindItemView needs it because full-span
     * params apply only to the staggered grid.
     */
    public final boolean isStaggeredGrid;

    /**
     * The stagger argument picks the layout; the dependencies supply the context, session manager,
     * config, header offset source, scroll listeners, lifecycle registry and logger factory used
     * below.
     */
    public FeedRecyclerBinder(FeedListDependencies binder, MutableListAdapter dataSource, int stagger) {
        super();
        FeedHostDelegate delegate = binder.hostDelegate;
        FeedSessionManager sessionManager = binder.sessionManager;
        this.dependencies = binder;
        // One tracker is shared by the header helper, cache helper, layout listener, lifecycle
        // registration and attention logger. All of them report through it.
        ObserverBroadcaster tracker = new ObserverBroadcaster();
        tracker.observers = new HashSet<>();
        this.impressionTracker = tracker;
        ScrollStateListener scrollListener = new ScrollStateListener();
        scrollListener.binder = this;
        scrollListener.scrollX = 0;
        scrollListener.scrollY = 0;
        this.scrollListener = scrollListener;
        AttachStateListener onAttachStateChangeListener = new AttachStateListener();
        onAttachStateChangeListener.binder = this;
        this.attachListener = onAttachStateChangeListener;
        this.updateCallback = new ChangeSetCallback();
        this.dataSource = dataSource;
        HeaderOffsetHelper headerOffsetHelper = new HeaderOffsetHelper();
        headerOffsetHelper.offset = 0;
        headerOffsetHelper.lastOffset = 0;
        headerOffsetHelper.scrollOffset = 0;
        headerOffsetHelper.tracker = impressionTracker;
        this.headerOffsetHelper = headerOffsetHelper;
        // Created here rather than supplied, so the layout listeners, attach listener and mount
        // below all target a view this binder made.
        this.recyclerView = new RecyclerView(binder.context);
        // A stagger of -1 selects a linear layout. Any other value selects the staggered grid and
        // is passed to its layout manager.
        boolean staggered = stagger != -1;
        this.isStaggeredGrid = staggered;
        LayoutAdapter layoutAdapter;
        // For example, a stagger of 2 goes to the staggered grid manager as its second argument,
        // while -1 takes the else branch and builds a LinearLayoutAdapter from the session
        // manager's context.
        if (staggered) {
            StaggeredLayoutAdapter staggeredAdapter = new StaggeredLayoutAdapter();
            layoutAdapter = staggeredAdapter;
            DiscoverStaggeredGridLayoutInfo$DiscoverLithoStaggeredGridLayoutManager manager =
                    new DiscoverStaggeredGridLayoutInfo$DiscoverLithoStaggeredGridLayoutManager(staggeredAdapter, stagger);
            // The adapter and manager point at each other: the manager is built with the adapter,
            // then stored on it.
            staggeredAdapter.layoutManager = manager;
            manager.d(null);
            DiscoverStaggeredGridLayoutManager$SavedState savedState = manager.G;
            if (savedState != null && savedState.a0) {
                savedState.a0 = false;
            }
            manager.y = false;
            manager.B0();
        } else {
            Context context = sessionManager.context;
            layoutAdapter = new LinearLayoutAdapter(context, 1);
        }

        RecyclerBinderBuilder builder = new RecyclerBinderBuilder();
        builder.estimatedViewportCount = -1;
        builder.host = this;
        builder.layoutAdapter = layoutAdapter;
        FeedBinderConfig feedConfig = binder.config;
        // These four settings are copied unchanged from the feed config; the estimated viewport
        // count is left at -1.
        builder.rangeRatio = feedConfig.rangeRatio;
        builder.layoutHandlerFactory = feedConfig.layoutHandlerFactory;
        builder.threadPoolConfig = feedConfig.threadPoolConfig;
        builder.componentsConfiguration = feedConfig.componentsConfiguration;
        this.listUpdater = builder.build(sessionManager);
        // headerOffsetHelper is attached both to the header offset source and to the RecyclerView;
        // unbind detaches it from both.
        binder.headerOffsetSource.addHeaderOffsetObserver(headerOffsetHelper);
        recyclerView.k(headerOffsetHelper);
        recyclerView.k(binder.scrollEmitter);
        recyclerView.k(binder.visibilityScrollListener);
        LayoutChangeListener layoutListener = new LayoutChangeListener();
        layoutListener.binder = this;
        this.layoutChangeListener = layoutListener;
        recyclerView.addOnLayoutChangeListener(layoutListener);
        // A second layout listener that reports to the shared tracker; both layout listeners are
        // removed in unbind.
        ImpressionLayoutListener impressionLayoutListener = new ImpressionLayoutListener();
        impressionLayoutListener.tracker = impressionTracker;
        this.impressionLayoutListener = impressionLayoutListener;
        recyclerView.addOnLayoutChangeListener(impressionLayoutListener);
        ViewCacheHelper cacheHelper = new ViewCacheHelper();
        cacheHelper.active = false;
        cacheHelper.tracker = impressionTracker;
        this.viewCacheHelper = cacheHelper;
        recyclerView.A0(cacheHelper);
        // The flag is read only here, and unbind makes no matching change to a0.
        if (delegate.getFeatureStateProvider().isFeatureActive("FeedNoViewCache")) {
            recyclerView.a0.e = 0;
            recyclerView.a0.m();
        }

        FeedLifecycleObserver lifecycleObserver = new FeedLifecycleObserver();
        lifecycleObserver.binder = this;
        this.lifecycleObserver = lifecycleObserver;
        // unbind passes this same observer and tracker pair to unregister.
        binder.lifecycleRegistry.register(lifecycleObserver, impressionTracker);
        // With this flag on, mounting follows the attach listener. Without it, the list is mounted
        // at once. unbind reads the flag again and undoes whichever path it sees, so the flag must
        // not change between the two calls.
        boolean isActive = delegate.getFeatureStateProvider().isFeatureActive("FeedRecyclerBinderUnmountOnDetach");
        if (isActive) {
            recyclerView.addOnAttachStateChangeListener(onAttachStateChangeListener);
        } else {
            listUpdater.mount(recyclerView);
        }

        NullCheckHelper loggerDependencies = binder.attentionLoggerFactory;
        // The log sender comes through get() on firstField, while the scheduler and executor are
        // read directly from the value of their ProviderByType fields.
        ClearcutLogSender logSender = (ClearcutLogSender) loggerDependencies.firstField.get();
        NullCheckHelper.throwIfNull(1, 5, logSender);
        ScheduledTaskExecutor scheduler = (ScheduledTaskExecutor) ((ProviderByType) loggerDependencies.secondField).value;
        NullCheckHelper.throwIfNull(2, 5, scheduler);
        Executor executor = (Executor) ((ProviderByType) loggerDependencies.thirdField).value;
        NullCheckHelper.throwIfNull(3, 5, executor);
        AttentionLogger attentionLogger = new AttentionLogger();
        attentionLogger.entries = new HashMap<>();
        attentionLogger.logSender = logSender;
        attentionLogger.executor = executor;
        attentionLogger.scheduler = scheduler;
        attentionLogger.recyclerView = recyclerView;
        attentionLogger.tracker = impressionTracker;
        attentionLogger.lifecycleObserver = lifecycleObserver;
        this.attentionLogger = attentionLogger;
        // The binder observes the source only after every field is set, because change callbacks
        // use listUpdater and attentionLogger.
        dataSource.addObserver(this);
        // Wraps the same layout adapter that was given to the builder.
        LayoutAdapterHolder layoutAdapterHolder = new LayoutAdapterHolder();
        layoutAdapterHolder.layoutAdapter = layoutAdapter;
        this.layoutHolder = layoutAdapterHolder;
        // onRemoved builds a renderer for each index in the range and inserts them, so this loads
        // every item already in the source.
        this.onRemoved(0, dataSource.getItemCount());
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        // The cast holds for holders made by onCreateViewHolder, which always returns a
        // FeedViewHolder or null.
        this.bindItemView((FeedViewHolder) viewHolder, position);
    }

    /**
     * Native positions get the EMPTY placeholder, and unparseable bytes give an empty component.
     * With no ClientContext.current, the problem is reported and null is returned.
     */
    public final ResourceUpdater createItemRenderer(int position) {
        MutableListAdapter dataSource = this.dataSource;
        // Native positions are checked first, so their bytes are never read or parsed here.
        if (dataSource.isNativeView(position)) {
            return RecyclerBinderHost.EMPTY;
        }
        Optional maybeProto = parseViewProto(position);
        // parseViewProto rechecks isNativeView, which is false here, so an empty result can only
        // mean the bytes failed to parse.
        if (!maybeProto.isPresent()) {
            return RenderComponent.empty();
        }
        FeedListDependencies dependencies = this.dependencies;
        ComponentContainer componentContainer = dependencies.componentContainer;
        // The parsed proto is registered with the component container before its render context is
        // resolved and rendered below.
        ProtoRegistrar.register(componentContainer, (FeedViewProto) maybeProto.get());
        // The cast requires the source to return a HashMap; the same map is later given to the VE
        // context and the property manager.
        HashMap contextValues = (HashMap) dataSource.getContextValues(position);
        AttentionLogger attentionLogger = this.attentionLogger;
        // The logger is stored under this key in the item's context map, so the rendered elements
        // can find it.
        contextValues.put("attention_logger_context_key", attentionLogger);
        Optional.empty();
        ClientContext clientContext = ClientContext.current;
        MenuItemModel menuItemModel;
        // ClientContext.current is read once into a local, so the whole rendering below uses one
        // value even if the static field changes meanwhile.
        if (clientContext != null) {
            // The same logger is reachable both through the context map and as the UI kit
            // context's visibility tracker.
            Optional visibilityTracker = Optional.of(attentionLogger);
            XUiKitContext uiKitContext = new XUiKitContext();
            uiKitContext.viewsVisibilityTracker = visibilityTracker;
            uiKitContext.clientContext = clientContext;
            VeLogger veLogger = dependencies.veLogger;
            ContextValueMap veContextValues = ContextValueMap.from(contextValues);
            ClearcutLogSender logSender = (ClearcutLogSender) ((ProviderByType) veLogger.logSenderProvider).value;
            VeLogger.checkNotNull(1, 2, logSender);
            VeContext veContext = new VeContext();
            veContext.logSender = logSender;
            veContext.contextValues = veContextValues;
            PropertyManager propertyManager = new PropertyManager();
            propertyManager.veContext = veContext;
            propertyManager.componentContext = uiKitContext;
            propertyManager.item = contextValues;
            // The elements spec carries the property manager as extra data and a fixed log tag,
            // and the built config becomes part of the conversion context handed to render.
            CoroutinePoster coroutinePoster = componentContainer.buildElementsSpec();
            coroutinePoster.extraData = propertyManager;
            coroutinePoster.logTag = "ElementsHybridListRenderer";
            ElementsConfig elementsConfig = coroutinePoster.build();
            ConversionContextBuilder conversionContextBuilder = BaseContext.newBuilder();
            conversionContextBuilder.elementsConfig = elementsConfig;
            ClientContext3 conversionContext = conversionContextBuilder.build();
            DisposableContainer disposableContainer = new DisposableContainer();
            // Disposables collected during rendering are kept on the returned model together with
            // the component.
            BaseNode baseNode = ((ElementRenderer) componentContainer.elementRendererProvider.get()).render(
                    dependencies.sessionManager, conversionContext,
                    ((FeedViewProto) maybeProto.get()).getRenderContext().getValue().resolve(), disposableContainer);
            ComponentBuilder3 componentBuilder = new ComponentBuilder3();
            componentBuilder.component = baseNode;
            RenderComponent component = componentBuilder.build();
            menuItemModel = new MenuItemModel(component, null);
            menuItemModel.disposables = disposableContainer;
            // The id is the position as a string, so an item that moves gets a different id.
            menuItemModel.setId(String.valueOf(position));
        } else {
            ErrorReporter.reportNull("Null clientContext");
            menuItemModel = null;
        }
        return menuItemModel;
    }

    /**
     * Returns empty for native positions and for bytes that fail to parse.
     */
    public final Optional parseViewProto(int position) {
        MutableListAdapter dataSource = this.dataSource;
        if (dataSource.isNativeView(position)) {
            return Optional.empty();
        } else {
            // For example, if parseFrom throws InvalidProtocolBufferException on malformed bytes,
            // the catch returns empty and createItemRenderer falls back to an empty component.
            byte[] externalViewBytes = dataSource.getExternalViewBytes(position);
            FeedViewProto viewProto;
            try {
                // Keeps the catch below legal even though the parser does not declare the exception.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // The generated registry lets parsing recognize extensions registered by generated
                // protobuf code in the process.
                ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
                viewProto = (FeedViewProto) ProtoParser.parseFrom(FeedViewProto.DEFAULT_INSTANCE, externalViewBytes, registry);
            } catch (InvalidProtocolBufferException e) {
                return Optional.empty();
            }
            return Optional.of(viewProto);
        }
    }

    /**
     * Removing through values() deletes the matching map entries themselves; AttentionEntryFilter
     * decides which ones match.
     */
    public final void pruneAttentionEntries() {
        // Called after every change set, so stale attention entries are pruned regularly.
        attentionLogger.entries.values().removeIf(new AttentionEntryFilter());
    }

    public final void bindItemView(FeedViewHolder viewHolder, int position) {
        View view = viewHolder.itemView;
        MutableListAdapter dataSource = this.dataSource;
        if (dataSource.isNativeView(position)) {
            // Only the source's own binding runs for native positions, and it is given neither the
            // view nor the position.
            dataSource.bindNativeView();
        }
        // Only staggered-grid items marked full span get new layout params. These are built from
        // the existing params with isSelected set.
        if (this.isStaggeredGrid && dataSource.isFullSpan(position)) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            TabGridLayoutParams tabGridLayoutParams = new TabGridLayoutParams(layoutParams);
            tabGridLayoutParams.isSelected = true;
            view.setLayoutParams(tabGridLayoutParams);
        }
    }

    @Override
    public final FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 is the type getItemViewType gives non-native items, and no holder is created for them
        // here.
        if (viewType != -1) {
            // viewType is a value taken from the source's getViewType, so the source builds the
            // matching native view for the parent.
            return new FeedViewHolder(dataSource.getNativeView(parent, viewType));
        }
        return null;
    }

    /**
     * Undoes the constructor's registrations. Every attention entry is refreshed before the map is
     * cleared.
     */
    public final void unbind() {
        // The unchecked cast means any value that is not a UIUnitPresenter throws
        // ClassCastException as the loop reaches it, before the map is cleared.
        HashMap entries = attentionLogger.entries;
        for (UIUnitPresenter presenter : (Collection<UIUnitPresenter>) entries.values()) {
            presenter.refresh();
        }
        entries.clear();
        FeedListDependencies dependencies = this.dependencies;
        dependencies.lifecycleRegistry.unregister(lifecycleObserver, impressionTracker);
        dependencies.headerOffsetSource.removeHeaderOffsetObserver(headerOffsetHelper);
        RecyclerView recyclerView = this.recyclerView;
        // The same three objects given to k in the constructor are passed to s0 here, in the same
        // order.
        recyclerView.s0(headerOffsetHelper);
        recyclerView.s0(dependencies.scrollEmitter);
        recyclerView.s0(dependencies.visibilityScrollListener);
        recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
        recyclerView.removeOnLayoutChangeListener(impressionLayoutListener);
        boolean active = dependencies.hostDelegate.getFeatureStateProvider().isFeatureActive("FeedRecyclerBinderUnmountOnDetach");
        if (active) {
            recyclerView.removeOnAttachStateChangeListener(attachListener);
        } else {
            listUpdater.unmount(recyclerView);
        }
        MutableListAdapter adapter = dataSource;
        // The observer is removed before the removal call below, mirroring the constructor, which
        // added it before the initial load.
        adapter.removeObserver(this);
        // onMoved passes both values to removeRangeAt, so this removes every current item from
        // listUpdater.
        onMoved(0, adapter.getItemCount());
    }

    @Override
    public final void onInserted(int itemIdx, int itemCount) {
        // This callback builds no renderers; it hands the index and count straight to
        // updateRangeAt or its async form.
        ComponentTree2 listUpdater = this.listUpdater;
        // Async updates report completion through updateCallback. The synchronous path passes
        // null.
        if (dependencies.config.asyncUpdates) {
            listUpdater.updateRangeAtAsync(itemIdx, itemCount);
            listUpdater.notifyChangeSetCompleteAsync(true, updateCallback);
        } else {
            listUpdater.updateRangeAt(itemIdx, itemCount);
            listUpdater.notifyChangeSetComplete(true, null);
        }
        pruneAttentionEntries();
    }

    @Override
    public final void onRemoved(int itemIdx, int itemCount) {
        // Capacity equals itemCount; with an empty source at construction the loop runs zero
        // times, yet the empty list is still inserted and the change set completed.
        ArrayList newRenderItems = new ArrayList<>(itemCount);
        // For example, itemIdx 3 with itemCount 2 builds renderers for positions 3 and 4, in
        // order.
        for (int i = itemIdx; i < itemIdx + itemCount; i++) {
            newRenderItems.add(createItemRenderer(i));
        }
        boolean renderItems = dependencies.config.asyncUpdates;
        ComponentTree2 listUpdater = this.listUpdater;
        // Renderers are all built before this branch, so createItemRenderer runs on the calling
        // thread even when the insert itself is async.
        if (renderItems) {
            listUpdater.insertRangeAtAsync(itemIdx, newRenderItems);
            listUpdater.notifyChangeSetCompleteAsync(true, updateCallback);
        } else {
            listUpdater.insertRangeAt(itemIdx, newRenderItems);
            listUpdater.notifyChangeSetComplete(true, null);
        }
        pruneAttentionEntries();
    }

    @Override
    public final void onMoved(int fromIdx, int toIdx) {
        // For example, unbind's onMoved(0, 5) on a five-item source becomes removeRangeAt(0, 5) or
        // removeRangeAtAsync(0, 5).
        boolean renderItems = dependencies.config.asyncUpdates;
        ComponentTree2 listUpdater = this.listUpdater;
        if (renderItems) {
            listUpdater.removeRangeAtAsync(fromIdx, toIdx);
            listUpdater.notifyChangeSetCompleteAsync(true, updateCallback);
        } else {
            listUpdater.removeRangeAt(fromIdx, toIdx);
            listUpdater.notifyChangeSetComplete(true, null);
        }
        pruneAttentionEntries();
    }

    @Override
    public final int getItemCount() {
        // The count comes straight from the source, so native and external positions are both
        // included.
        return dataSource.getItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        // Native positions report the source's own view type; every external position shares -1,
        // which onCreateViewHolder answers with null.
        MutableListAdapter dataSource = this.dataSource;
        if (dataSource.isNativeView(position)) {
            return dataSource.getViewType(position);
        }
        return -1;
    }
}
