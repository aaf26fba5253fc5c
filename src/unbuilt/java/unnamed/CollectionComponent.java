/*
 * Builds a scrolling collection component from a native collection model and manages the state
 * behind it across its lifecycle. initState creates the view reference, metrics, atomic holders
 * and optional data source. bindState and unbindState register and unregister the entry in
 * CollectionRegistry's static maps and attach or dispose subscriptions and the data source.
 * buildComponent turns the model into a recycler node: it picks the layout spec, scroll options,
 * padding, the section type and the scroll listeners. dispatchEvent handles the bind handler that
 * buildComponent installs, to restore scroll and attach the touch helper. copyState carries the
 * same holder objects into a new state, so all of them see one shared lifecycle.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.interfaces.CollectionDataSource;
import com.google.android.libraries.jni.UnsafeMemory;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CollectionComponent
  extends ComponentBase
{
  /**
   * Resolved on every build into a command for the CommandBinding scroll listener; any non-null
   * command among the three causes that listener to be installed.
   */
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public CommandSource primaryCommand;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public CommandSource secondaryCommand;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public CommandSource tertiaryCommand;
  /**
   * Despite its name, this flag gates view-state restore: in initState it enables the
   * ViewStateConfig listener when a ViewStateStore exists, and in buildComponent it attaches the
   * store to the linear or staggered layout spec.
   */
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=3)
  public boolean hasHeader;
  /**
   * Key for CollectionRegistry.entries; when null, bindState and unbindState skip registration
   * entirely.
   */
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public String sourceId;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public ConversionContext elementsContext;
  /**
   * When set, each build puts the state's Metrics object into its items map, keyed by itself.
   */
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public MetricsCache cache;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public CollectionRegistry collectionCache;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public CollectionModel collectionModel;
  /**
   * Holder for the renderer taken from state; a non-null holder also adds the bind handler and the
   * CommandBinding listener in buildComponent.
   */
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public AtomicReference componentRef;
  /**
   * Read once in initState through LazyValueProvider.get; the resulting renderer is kept in state
   * and is not re-read on later builds.
   */
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public ValueProvider rendererProvider;
  /**
   * Passed only to the non-data-driven CollectionSection, which is used when no data source was
   * set up.
   */
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=6)
  public List children;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public CommandResolver decorator;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public ElementSubscription dataSourceSubscription;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public ValueProvider resolverProvider;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=3)
  public boolean enableDebugger;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=3)
  public boolean dividerEnabled;
  /**
   * When true, buildComponent gives the built component a manual key drawn from a shared static
   * counter.
   */
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=3)
  public boolean isNested;
  /**
   * Together with hasHeader and a store, decides in initState whether the view reference gets a
   * ViewStateConfig listener.
   */
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=3)
  public boolean prefetchEnabled;
  /**
   * In initState, a non-zero value at offset 11 of this config's pointer creates a LayoutOverride;
   * a null config never creates one.
   */
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public ShimmerConfig shimmerState;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=3)
  public boolean useSkeleton;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public ErrorLogger errorReporter;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=13)
  public DataLayerSelector layoutSelector;
  @ComponentProp(resType=FieldResourceType.NONE)
  @PropCompare(type=3)
  public boolean enableDdcDelayedGetElementByIndex;
  
  @Override
  public final boolean isRecyclable()
  {
    return true;
  }
  
  @Override
  public final boolean isCacheable()
  {
    return true;
  }
  
  /**
   * The cast means the parent node must be a CollectionComponent; any other parent type makes this
   * call throw ClassCastException.
   */
  @Override
  public final ComponentNode getParentNode()
  {
    return (CollectionComponent)super.getParentNode();
  }
  
  /**
   * Runs each time the component binds: it re-registers the entry, resets the initial-command flag
   * and rebuilds a disposed data source. It then re-attaches the subscription if the prop instance
   * has changed since it was last recorded in state.
   */
  @Override
  public final void bindState(ComponentContext context)
  {
    CollectionState state = (CollectionState)context.componentScope.stateContainer;
    String sourceId = this.sourceId;
    ValueProvider resolverProvider = this.resolverProvider;
    CollectionRegistry registry = collectionCache;
    ConversionContext conversionContext = elementsContext;
    CollectionModel model = collectionModel;
    ElementSubscription subscription = dataSourceSubscription;
    CollectionEntry entry = state.entry;
    AtomicBoolean initialCommandSent = state.initialCommandSent;
    AtomicReference dataSourceRef = state.dataSourceRef;
    AtomicReference touchHelperRef = state.touchHelperRef;
    AtomicReference subscriptionRef = state.subscriptionRef;
    AtomicInteger keyCounter = CollectionHelpers.keyCounter;
    CollectionDataSource dataSource = null;
    // Register this entry under its source id, replacing any earlier one
    if ((sourceId != null) && (entry != null))
    {
      CollectionEntry previous = (CollectionEntry)CollectionRegistry.entries.put(sourceId, entry);
      if (previous != null) {
        CollectionRegistry.viewEntries.remove(previous.viewReference.getRecyclerView());
      }
      // A binding queued for this id before the entry existed is consumed here (removed from the
      // map), so it is applied at most once.
      PendingBinding pending = (PendingBinding)CollectionRegistry.pendingBindings.remove(sourceId);
      if (pending != null) {
        registry.bindPending(pending, null, null);
      }
    }
    // Cleared on every bind so the CommandBinding listener sees a fresh flag for the new binding.
    initialCommandSent.set(false);
    if (dataSourceRef != null) {
      dataSource = (CollectionDataSource)dataSourceRef.get();
    }
    changed:
    {
      // Only a data source that exists and is already disposed is rebuilt; a live one or a missing
      // one is left as is.
      if ((dataSource != null) && (dataSource.isDisposed()))
      {
        CollectionModelMessage message = (CollectionModelMessage)model;
        // With no cached data-source sub-message, a rebuild happens only if bit 0x40 of the value
        // at offset 9 is set; otherwise the labelled block is exited and nothing is recreated.
        if (message.dataSourceCached == null)
        {
          long address = message.pointer + 9L;
          int token = MemoryInit.token;
          if ((UnsafeMemory.a(address) & 0x40) == 0) {
            break changed;
          }
        }
        // Writes the new data source and touch helper into the shared holders, which later builds
        // read.
        CollectionHelpers.setUpDataSource(message, resolverProvider, conversionContext, sourceId, subscription, dataSourceRef, touchHelperRef);
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        ComponentNode component = context.component;
        // The same StateUpdate(0) is applied synchronously on the main looper and asynchronously
        // on any other thread. If the context has no component, no update is posted at all.
        if (looper == mainLooper)
        {
          if (component != null) {
            context.updateStateSync(new StateUpdate(0), "updateState:Collection.collectionDataSourceChanged");
          }
        }
        else if (component != null) {
          context.updateStateAsync(new StateUpdate(0), "updateState:Collection.collectionDataSourceChanged");
        }
      }
    }
    // subscriptionRef records the last subscription attached; comparing identities means a
    // re-attach happens only when the prop object changed, not on every bind.
    if (subscriptionRef.get() != subscription)
    {
      CollectionDataSource current = (CollectionDataSource)dataSourceRef.get();
      subscriptionRef.set(subscription);
      // The subscription is recorded even when it or the data source is null, but attachment to
      // the data source and to the parent subscription needs both to be non-null.
      if ((subscription != null) && (current != null))
      {
        subscription.attach(current);
        if (((ConversionContextImpl)conversionContext).parentSubscription != null) {
          ((ConversionContextImpl)conversionContext).parentSubscription.attach(subscription);
        }
      }
    }
  }
  
  /**
   * Undoes bindState and initState wiring: it unregisters the entry, detaches the item
   * subscription, clears the view listener and disposes subscriptions and the data source.
   */
  @Override
  public final void unbindState(ComponentContext context)
  {
    CollectionState state = (CollectionState)context.componentScope.stateContainer;
    String sourceId = this.sourceId;
    ElementSubscription subscription = dataSourceSubscription;
    ViewReference viewReference = state.viewReference;
    CollectionEntry entry = state.entry;
    AtomicReference dataSourceRef = state.dataSourceRef;
    AtomicReference subscriptionRef = state.subscriptionRef;
    AtomicReference itemSubscriptionRef = state.itemSubscriptionRef;
    AtomicInteger keyCounter = CollectionHelpers.keyCounter;
    // Only unregister if the registered entry is still ours
    if (sourceId != null)
    {
      HashMap entries = CollectionRegistry.entries;
      CollectionEntry registered = (CollectionEntry)entries.get(sourceId);
      if ((registered != null) && (registered == entry))
      {
        entries.remove(sourceId);
        RecyclerView view = registered.viewReference.getRecyclerView();
        CollectionRegistry.viewEntries.remove(view);
      }
    }
    CollectionDataSource dataSource = null;
    ItemSubscription itemSubscription;
    if (itemSubscriptionRef != null) {
      // getAndSet(null) empties the holder, so a repeated unbind finds null and does not call
      // bind(null) twice.
      itemSubscription = (ItemSubscription)itemSubscriptionRef.getAndSet(null);
    } else {
      itemSubscription = null;
    }
    if (itemSubscription != null) {
      itemSubscription.bind(null);
    }
    if (viewReference != null) {
      // Clearing the ViewStateConfig listener stops the view reference from reporting into this
      // state after unbind.
      viewReference.stateListener = null;
    }
    // The prop subscription is always disposed; it is dereferenced without a null check, so this
    // path expects dataSourceSubscription to be set.
    subscription.dispose();
    ElementSubscription current = (ElementSubscription)subscriptionRef.get();
    // A different subscription recorded in state, for example one attached by an earlier prop
    // value, is disposed too; the identity check avoids disposing the same object twice.
    if ((current != null) && (current != subscription)) {
      current.dispose();
    }
    if (dataSourceRef != null) {
      dataSource = (CollectionDataSource)dataSourceRef.get();
    }
    // isDisposed guards against a second dispose of a data source already torn down.
    if ((dataSource != null) && (!dataSource.isDisposed())) {
      dataSource.dispose();
    }
  }
  
  /**
   * Creates every state holder once for the component's lifetime; bindState, buildComponent and
   * dispatchEvent later read or mutate these same objects rather than replacing them.
   */
  @Override
  public final void initState(ComponentContext context)
  {
    CollectionState state = (CollectionState)context.componentScope.stateContainer;
    String sourceId = this.sourceId;
    ValueProvider rendererProvider = this.rendererProvider;
    ValueProvider resolverProvider = this.resolverProvider;
    ShimmerConfig shimmerConfig = shimmerState;
    CollectionModel model = collectionModel;
    ConversionContext conversionContext = elementsContext;
    ElementSubscription subscription = dataSourceSubscription;
    boolean restoreEnabled = hasHeader;
    boolean prefetch = prefetchEnabled;
    AtomicInteger keyCounter = CollectionHelpers.keyCounter;
    ViewReference viewReference = new ViewReference();
    ViewStateStore store = (ViewStateStore)context.getOptionalProp(ViewStateStore.class);
    CollectionModelMessage message = (CollectionModelMessage)model;
    // Orientation value 2 is treated as horizontal throughout this class; it feeds ViewStateConfig
    // here and the snap and wrap choices in buildComponent.
    boolean horizontal = message.getOrientation() == 2;
    // Restore needs both the flag and an available ViewStateStore; with no store, only prefetch
    // can still enable the listener.
    boolean restore = restoreEnabled && store != null;
    AtomicReference itemSubscriptionRef = new AtomicReference<>();
    // The ViewStateConfig shares itemSubscriptionRef with state, so unbindState can clear the item
    // subscription that this listener receives.
    if ((prefetch) || (restore))
    {
      ViewStateConfig config = new ViewStateConfig();
      config.restoreEnabled = restoreEnabled;
      config.store = store;
      config.context = conversionContext;
      config.horizontal = horizontal;
      config.prefetch = prefetch;
      config.subscriptionRef = itemSubscriptionRef;
      viewReference.stateListener = config;
    }
    CollectionEntry entry = new CollectionEntry();
    entry.viewReference = viewReference;
    Context androidContext = context.androidContext;
    Metrics metrics = new Metrics();
    Resources resources = androidContext.getResources();
    // Metrics holds display density, a resource-derived screen metric and the model spacing;
    // buildComponent later adds it as a scroll listener and to the metrics cache.
    metrics.density = resources.getDisplayMetrics().density;
    metrics.screenMetric = ResourceMetrics.compute(resources);
    metrics.spacing = message.getSpacing();
    metrics.viewReference = viewReference;
    AtomicBoolean initialCommandSent = new AtomicBoolean(false);
    RendererComponent renderer;
    if (rendererProvider != null) {
      renderer = (RendererComponent)((LazyValueProvider)rendererProvider).get();
    } else {
      renderer = null;
    }
    // Starts true so the first bind event restores scroll once; dispatchEvent flips it to false
    // with getAndSet.
    AtomicBoolean pendingInitialScroll = new AtomicBoolean(true);
    LayoutOverride layoutOverride;
    if (shimmerConfig != null)
    {
      long address = ((ShimmerConfigMessage)shimmerConfig).pointer + 11L;
      int token = MemoryInit.token;
      // A LayoutOverride is created only when the value at offset 11 of the shimmer message is
      // non-zero; it starts with both active and consumed false, and buildComponent applies it
      // only to vertical collections.
      if (UnsafeMemory.a(address) != 0)
      {
        layoutOverride = new LayoutOverride();
        layoutOverride.active = false;
        layoutOverride.consumed = false;
      }
      else
      {
        layoutOverride = null;
      }
    }
    else
    {
      layoutOverride = null;
    }
    AtomicReference dataSourceRef = new AtomicReference<>();
    AtomicReference touchHelperRef = new AtomicReference<>();
    // The data source is set up when the model already has a cached data-source sub-message, or
    // when bit 0x40 at offset 9 is set; otherwise both holders stay empty and buildComponent falls
    // back to the children-based section.
    if (message.dataSourceCached == null)
    {
      long address = message.pointer + 9L;
      int token = MemoryInit.token;
      if ((UnsafeMemory.a(address) & 0x40) != 0) {
        CollectionHelpers.setUpDataSource(message, resolverProvider, conversionContext, sourceId, subscription, dataSourceRef, touchHelperRef);
      }
    }
    else
    {
      CollectionHelpers.setUpDataSource(message, resolverProvider, conversionContext, sourceId, subscription, dataSourceRef, touchHelperRef);
    }
    // Seeding the holder with the current subscription means bindState and buildComponent see no
    // change and skip re-attaching until the prop object differs.
    AtomicReference subscriptionRef = new AtomicReference<>(subscription);
    ElementSubscription parent = ((ConversionContextImpl)conversionContext).parentSubscription;
    // The subscription is attached to the parent here without checking the data source, unlike the
    // later re-attach paths, which require one.
    if (parent != null) {
      parent.attach(subscription);
    }
    state.viewReference = viewReference;
    state.entry = entry;
    state.renderer = renderer;
    state.pendingInitialScroll = pendingInitialScroll;
    state.initialCommandSent = initialCommandSent;
    state.metrics = metrics;
    state.layoutOverride = layoutOverride;
    state.dataSourceRef = dataSourceRef;
    state.touchHelperRef = touchHelperRef;
    state.subscriptionRef = subscriptionRef;
    state.itemSubscriptionRef = itemSubscriptionRef;
  }
  
  @Override
  public final ComponentState createStateContainer()
  {
    return new CollectionState();
  }
  
  /**
   * Routes the two event ids this class uses: 1803022739 is the bind handler registered in
   * buildComponent, and -1048037474 is passed to ComponentHelper.handle. Any other id is ignored.
   * The method always returns null.
   */
  @Override
  public final Object dispatchEvent(DispatchArgs args, Object event)
  {
    int id = args.id;
    Object[] params = args.params;
    if (id != -1048037474)
    {
      if (id == 1803022739)
      {
        // The handler was created with the ComponentContext as its only parameter, so params[0] is
        // that context and state is read from its scope.
        ViewWrapper wrapper = (ViewWrapper)event;
        EventDispatcher target = args.target;
        ComponentContext context = (ComponentContext)params[0];
        View view = wrapper.view;
        CollectionComponent component = (CollectionComponent)target;
        CollectionState state = (CollectionState)context.componentScope.stateContainer;
        CollectionModel model = component.collectionModel;
        AtomicReference rendererRef = component.componentRef;
        AtomicReference touchHelperRef = state.touchHelperRef;
        ViewReference viewReference = state.viewReference;
        AtomicBoolean pendingInitialScroll = state.pendingInitialScroll;
        AtomicInteger keyCounter = CollectionHelpers.keyCounter;
        // The renderer restores scroll at most once per state: getAndSet(false) consumes the flag,
        // even if the method then returns early because no RecyclerView is available yet.
        if ((rendererRef != null) && (rendererRef.get() != null) && (pendingInitialScroll.getAndSet(false)))
        {
          RecyclerView recyclerView = viewReference.getRecyclerView();
          if (recyclerView == null) {
            return null;
          }
          if (((CollectionModelMessage)model).getOrientation() == 2) {
            recyclerView.getWidth();
          } else {
            recyclerView.getHeight();
          }
          ((RendererComponent)rendererRef.get()).restoreScroll(recyclerView, 1, -1);
        }
        TouchHelper touchHelper;
        // When a touch helper exists, it is attached to the current RecyclerView and also stored
        // as a view tag so code that holds only the view can find it.
        if (touchHelperRef != null) {
          touchHelper = (ElementsTouchHelper)touchHelperRef.get();
        } else {
          touchHelper = null;
        }
        if (touchHelper != null)
        {
          RecyclerView recyclerView = viewReference.getRecyclerView();
          if (recyclerView != null)
          {
            touchHelper.attachTo(recyclerView);
            recyclerView.setTag(2130773222, touchHelper);
          }
        }
      }
    }
    else
    {
      ComponentHelper.handle((ComponentContext)params[0], (ComponentEvent)event);
    }
    return null;
  }
  
  /**
   * Copies references, not contents: both states point at the same atomic holders, view reference,
   * metrics and entry, so a change made through one state is visible through the other.
   */
  @Override
  public final void copyState(ComponentState source, ComponentState target)
  {
    CollectionState from = (CollectionState)source;
    CollectionState to = (CollectionState)target;
    to.dataSourceChangeCount = from.dataSourceChangeCount;
    to.dataSourceRef = from.dataSourceRef;
    to.subscriptionRef = from.subscriptionRef;
    to.touchHelperRef = from.touchHelperRef;
    to.metrics = from.metrics;
    to.itemSubscriptionRef = from.itemSubscriptionRef;
    to.viewReference = from.viewReference;
    to.initialCommandSent = from.initialCommandSent;
    to.entry = from.entry;
    to.renderer = from.renderer;
    to.pendingInitialScroll = from.pendingInitialScroll;
    to.layoutOverride = from.layoutOverride;
  }
  
  /**
   * Turns the model and state into a recycler component on each layout pass. It chooses the layout
   * spec, fills the RecyclerConfig builder, picks the section type, maps overscroll and padding,
   * and installs scroll listeners. It returns null early if the viewport count is not positive or
   * if a logger is set without a log tag, and throws if the range ratio is negative.
   */
  @Override
  public final ComponentNode buildComponent(ComponentContext context)
  {
    CollectionState state = (CollectionState)context.componentScope.stateContainer;
    FlatElementConverter elementConverter = (FlatElementConverter)context.getRequiredProp(FlatElementConverter.class);
    ElementDecorator elementDecorator = (ElementDecorator)context.getRequiredProp(ElementDecorator.class);
    ElementSubscription subscription = dataSourceSubscription;
    ConversionContext conversionContext = elementsContext;
    CollectionModel model = collectionModel;
    List childList = children;
    CommandResolver commandResolver = decorator;
    ViewReference viewReference = state.viewReference;
    AtomicBoolean initialCommandSent = state.initialCommandSent;
    RendererComponent renderer = state.renderer;
    int changeCount = state.dataSourceChangeCount;
    boolean nested = isNested;
    AtomicReference rendererRef = componentRef;
    CommandSource primary = primaryCommand;
    CommandSource secondary = secondaryCommand;
    CommandSource tertiary = tertiaryCommand;
    MetricsCache metricsCache = cache;
    Metrics metrics = state.metrics;
    LayoutOverride layoutOverride = state.layoutOverride;
    ErrorLogger errorLogger = errorReporter;
    boolean restoreEnabled = hasHeader;
    DataLayerSelector dataLayerSelector = layoutSelector;
    boolean delayedGetElement = enableDdcDelayedGetElementByIndex;
    boolean debuggerEnabled = enableDebugger;
    AtomicReference dataSourceRef = state.dataSourceRef;
    AtomicReference touchHelperRef = state.touchHelperRef;
    AtomicReference subscriptionRef = state.subscriptionRef;
    Unset unset = Unset.UNSET;
    // All three commands are resolved up front on every build, even when null, because the
    // CommandBinding built near the end takes the resolved values.
    CommandOuterClass$Command primaryResolved = CollectionHelpers.resolveCommand(primary, errorLogger, conversionContext);
    CommandOuterClass$Command secondaryResolved = CollectionHelpers.resolveCommand(secondary, errorLogger, conversionContext);
    CommandOuterClass$Command tertiaryResolved = CollectionHelpers.resolveCommand(tertiary, errorLogger, conversionContext);
    if (metricsCache != null) {
      metricsCache.items.put(metrics, metrics);
    }
    ScrollSettings scrollSettings = ((ConversionContextImpl)conversionContext).scrollSettings;
    CollectionModelMessage message = (CollectionModelMessage)model;
    boolean horizontal;
    if (message.getOrientation() == 2) {
      horizontal = true;
    } else {
      horizontal = false;
    }
    int layoutType = message.getLayoutType();
    boolean wrapContent;
    // Horizontal collections wrap their content unless the layout type is 1; for example,
    // horizontal with type 3 gives wrapContent true and also pageSnap true.
    if ((horizontal) && (layoutType != 1)) {
      wrapContent = true;
    } else {
      wrapContent = false;
    }
    boolean pageSnap;
    if ((horizontal) && (layoutType == 3)) {
      pageSnap = true;
    } else {
      pageSnap = false;
    }
    boolean centerSnap;
    if ((horizontal) && (layoutType == 4)) {
      centerSnap = true;
    } else {
      centerSnap = false;
    }
    ConversionContextImpl contextImpl = (ConversionContextImpl)conversionContext;
    String scopeKey = contextImpl.scopeKey;
    DetailsDiffingLayoutSpec layoutSpec;
    // Pick grid, linear or staggered layout from the collection model
    selectLayout:
    {
      // Grid is chosen only when the model has a layout, its type is 1 and extension 405782140 is
      // present. Staggered is chosen under the same conditions with extension 505142249. Every
      // other case uses a linear spec.
      if (message.hasLayout())
      {
        boolean grid;
        if (message.hasLayout())
        {
          NativeMessage layout = message.getLayout();
          if (message.getLayoutType() == 1) {
            grid = layout.extensions.hasExtension(405782140);
          } else {
            grid = false;
          }
        }
        else
        {
          grid = false;
        }
        if (grid)
        {
          UpbMessage extension = message.getLayout().extensions.getExtension(GridExtensionKey.INSTANCE, GridExtensionType.INSTANCE);
          NativeMessage gridLayout;
          // A missing extension falls back to the default grid message, whose span count is then
          // read the same way.
          if (extension == null) {
            gridLayout = GridLayoutDefaults.DEFAULT_INSTANCE;
          } else {
            gridLayout = new GridLayoutMessage(extension);
          }
          long address = gridLayout.pointer + 12L;
          int token = MemoryInit.token;
          // A positive span count at offset 12 builds the grid spec; the defaults set first are
          // overwritten, and maxSpanCount ends equal to the span count. For example, a span count
          // of 3 gives spanCount 3 and maxSpanCount 3.
          if (UnsafeMemory.c(address) > 0)
          {
            GridLayoutSpec gridSpec = new GridLayoutSpec();
            layoutSpec = gridSpec;
            gridSpec.vertical = true;
            gridSpec.spanCount = 2;
            gridSpec.defaultConfig = GridLayoutSpec.DEFAULT_CONFIG;
            gridSpec.layoutHelper = GridLayoutSpec.DEFAULT_HELPER;
            gridSpec.maxSpanCount = 1;
            gridSpec.spacing = Integer.MIN_VALUE;
            gridSpec.spanCount = UnsafeMemory.c(gridLayout.pointer + 12L);
            gridSpec.vertical = EnumMapper.toIndex(message.getOrientation()) != 1;
            gridSpec.spacing = CollectionHelpers.computeSpacing(message.getSpacing(), message.getSpacingUnit(), horizontal, errorLogger, conversionContext);
            gridSpec.maxSpanCount = UnsafeMemory.c(gridLayout.pointer + 12L);
            break selectLayout;
          }
          // A span count of zero or less is logged as a configuration error, and control falls
          // through to the staggered-or-linear choice below instead of failing the build.
          errorLogger.log(LogType.LOG_TYPE_CONFIGURATION_ERROR, conversionContext, "Span count should be at least 1 for GridCollectionLayout. Provided 0");
        }
      }
      boolean staggered;
      if (message.hasLayout())
      {
        NativeMessage layout = message.getLayout();
        if (message.getLayoutType() == 1) {
          staggered = layout.extensions.hasExtension(505142249);
        } else {
          staggered = false;
        }
      }
      else
      {
        staggered = false;
      }
      if (!staggered)
      {
        LinearLayoutSpec linearSpec = new LinearLayoutSpec();
        layoutSpec = linearSpec;
        linearSpec.vertical = true;
        linearSpec.spacing = Integer.MIN_VALUE;
        linearSpec.defaultConfig = LinearLayoutSpec.DEFAULT_CONFIG;
        linearSpec.layoutHelper = LinearLayoutSpec.DEFAULT_HELPER;
        // The vertical flag depends on EnumMapper.toIndex of the orientation not being 1, rather
        // than on the raw value 2 used for horizontal elsewhere.
        linearSpec.vertical = EnumMapper.toIndex(message.getOrientation()) != 1;
        linearSpec.spacing = CollectionHelpers.computeSpacing(message.getSpacing(), message.getSpacingUnit(), horizontal, errorLogger, conversionContext);
        // With restore enabled, the default helper is replaced by one keyed on the conversion
        // context's scope key and backed by the optional ViewStateStore.
        if (restoreEnabled)
        {
          ViewStateStore store = (ViewStateStore)context.getOptionalProp(ViewStateStore.class);
          RecyclerLayoutHelper layoutHelper = new RecyclerLayoutHelper();
          layoutHelper.key = scopeKey;
          layoutHelper.store = store;
          linearSpec.layoutHelper = layoutHelper;
        }
      }
      else
      {
        UpbMessage extension = message.getLayout().extensions.getExtension(StaggeredExtensionKey.INSTANCE, StaggeredExtensionType.INSTANCE);
        NativeMessage staggeredLayout;
        if (extension == null) {
          staggeredLayout = StaggeredLayoutDefaults.DEFAULT_INSTANCE;
        } else {
          staggeredLayout = new StaggeredLayoutMessage(extension);
        }
        long address = staggeredLayout.pointer + 12L;
        int token = MemoryInit.token;
        // The two ratios are read from offsets 12 and 16 of the staggered message, or of its
        // default instance when the extension is absent, and then copied into the spec after its
        // defaults.
        float primaryRatio = UnsafeMemory.b(address);
        float secondaryRatio = UnsafeMemory.b(staggeredLayout.pointer + 16L);
        StaggeredLayoutSpec staggeredSpec = new StaggeredLayoutSpec();
        layoutSpec = staggeredSpec;
        staggeredSpec.vertical = true;
        staggeredSpec.spacing = Integer.MIN_VALUE;
        staggeredSpec.defaultConfig = StaggeredLayoutSpec.DEFAULT_CONFIG;
        staggeredSpec.secondaryRatio = 0.0F;
        staggeredSpec.primaryRatio = 0.0F;
        staggeredSpec.gapStrategy = -1;
        staggeredSpec.spanLookup = DefaultSpanLookup.INSTANCE;
        staggeredSpec.key = null;
        staggeredSpec.store = null;
        staggeredSpec.vertical = EnumMapper.toIndex(message.getOrientation()) != 1;
        staggeredSpec.spacing = CollectionHelpers.computeSpacing(message.getSpacing(), message.getSpacingUnit(), horizontal, errorLogger, conversionContext);
        staggeredSpec.primaryRatio = primaryRatio;
        staggeredSpec.secondaryRatio = secondaryRatio;
        if (!staggered) {
          staggeredSpec.gapStrategy = 1;
        }
        // As with the linear spec, restore ties the staggered layout to the scope key and the
        // optional store.
        if (restoreEnabled)
        {
          staggeredSpec.key = scopeKey;
          staggeredSpec.store = (ViewStateStore)context.getOptionalProp(ViewStateStore.class);
        }
      }
    }
    conversionContext.prepare();
    RecyclerConfigBuilder configBuilder = RecyclerConfig.builder();
    if (wrapContent) {
      configBuilder.wrapContent = true;
    }
    long flagsAddress = message.pointer + 10L;
    int memoryToken = MemoryInit.token;
    // Infinite scroll and reverse layout are set only when their mask bit at offset 10 is set (2
    // and 4 respectively); the values themselves come from offsets 16 and 17.
    if ((UnsafeMemory.a(flagsAddress) & 2) != 0) {
      configBuilder.infiniteScroll = UnsafeMemory.a(message.pointer + 16L) != 0;
    }
    if ((UnsafeMemory.a(message.pointer + 10L) & 4) != 0) {
      configBuilder.reverseLayout = UnsafeMemory.a(message.pointer + 17L) != 0;
    }
    // Either snap mode forces infinite scroll off, overriding any value set from the model just
    // above.
    if ((pageSnap) || (centerSnap))
    {
      if (pageSnap) {
        configBuilder.pageSnap = true;
      }
      if (centerSnap) {
        configBuilder.centerSnap = true;
      }
      configBuilder.infiniteScroll = false;
    }
    CollectionDataSource dataSource;
    if (dataSourceRef != null) {
      dataSource = (CollectionDataSource)dataSourceRef.get();
    } else {
      dataSource = null;
    }
    boolean itemPrefetch;
    if ((dataSource != null) && (dataSource.isItemPrefetchEnabled())) {
      itemPrefetch = true;
    } else {
      itemPrefetch = false;
    }
    configBuilder.itemPrefetch = itemPrefetch;
    ElementsTouchHelper touchHelper;
    if (touchHelperRef != null) {
      touchHelper = (ElementsTouchHelper)touchHelperRef.get();
    } else {
      touchHelper = null;
    }
    // Data-source tuning applies only in data-driven mode; a null estimate or ratio leaves the
    // builder's defaults in place.
    if (dataSource != null)
    {
      configBuilder.prefetchEnabled = dataSource.isItemPrefetchEnabled();
      Integer viewportCount = dataSource.getRecyclerBinderEstimatedViewportCount();
      if (viewportCount != null)
      {
        int count = viewportCount;
        // An estimate of zero or below is reported and the whole build returns null; for example,
        // 0 produces no component.
        if (count <= 0)
        {
          ErrorMessages.report(count, "Estimated viewport count must be > 0: ");
          return null;
        }
        configBuilder.estimatedViewportCount = count;
      }
      Float rangeRatio = dataSource.getRecyclerBinderRangeRatio();
      if (rangeRatio != null)
      {
        float ratio = rangeRatio;
        // A negative ratio such as -0.5 throws IllegalArgumentException; zero is accepted.
        if (ratio < 0.0F)
        {
          String text = "Range ratio cannot be negative: " + ratio;
          throw new IllegalArgumentException(text);
        }
        configBuilder.rangeRatio = ratio;
      }
    }
    // Same identity check as bindState: it records and attaches a new subscription only when the
    // prop object changed, and attaches only if a data source exists.
    if (subscriptionRef.get() != subscription)
    {
      subscriptionRef.set(subscription);
      if ((subscription != null) && (dataSource != null))
      {
        subscription.attach(dataSource);
        ElementSubscription parent = contextImpl.parentSubscription;
        if (parent != null) {
          parent.attach(subscription);
        }
      }
    }
    // Clipping stays on only when the value at offset 15 is zero and scroll settings are either
    // absent or allow clipping; any non-zero value there disables it.
    boolean clipToPadding = (UnsafeMemory.a(message.pointer + 15L) == 0) && ((scrollSettings == null) || (scrollSettings.clipToPadding));
    // These are the node's default values; several of them (placeholder, clipping, recycler
    // configuration, overscroll, item animator, padding) are overwritten further down.
    RecyclerCollectionNode node = new RecyclerCollectionNode("RecyclerCollectionComponent");
    node.placeholderEnabled = true;
    node.defaultPadding = true;
    node.nestedScrollingEnabled = true;
    node.itemAnimator = (ItemAnimatorBase)CollectionDefaults.ITEM_ANIMATOR;
    node.clipToPadding = true;
    List emptyList = Collections.EMPTY_LIST;
    node.scrollListeners = emptyList;
    node.overScrollMode = 0;
    node.recyclerConfiguration = CollectionDefaults.RECYCLER_CONFIGURATION;
    node.refreshProgressBarBackgroundColor = -1;
    node.refreshProgressBarColor = -12425294;
    RecyclerComponentBuilder builder = new RecyclerComponentBuilder(context, node);
    // The builder tracks one required prop, "section"; its bit is cleared here and set only after
    // node.section is assigned.
    builder.requiredProps = new String[] { "section" };
    BitSet required = new BitSet(1);
    builder.requiredSet = required;
    builder.node = node;
    builder.context = context;
    required.clear();
    Context androidContext = context.androidContext;
    CollectionSectionBase section;
    // Without a data source, the component uses the children-based CollectionSection; otherwise it
    // uses the data-driven section with the data source, touch helper, resolver and change count.
    if (dataSource == null)
    {
      String logTag = context.getLogTag();
      TreeLogger logger = context.getLogger();
      StateChecks.verify(context.treeState);
      // A logger without a log tag is rejected before any section is built, and the component
      // build returns null.
      if ((logger != null) && (logTag == null))
      {
        ErrorLog.raise("When a ComponentsLogger is set, a LogTag must be set");
        return null;
      }
      ConfigurationCache.update(androidContext.getResources().getConfiguration());
      androidContext.getResources();
      androidContext.getTheme();
      new AtomicReference<>(unset);
      new AtomicInteger(0);
      CollectionSection collectionSection = new CollectionSection("CollectionSection");
      section = collectionSection;
      // Each set bit matches the index of its name in propNames, for example bit 3 for
      // conversionContext; checkRequired then verifies that all six were supplied.
      String[] propNames = { "children", "collectionType", "componentElementSubscription", "conversionContext", "decorator", "elementConverterFlat" };
      BitSet propsSet = new BitSet(6);
      propsSet.clear();
      collectionSection.conversionContext = conversionContext;
      propsSet.set(3);
      collectionSection.elementConverterFlat = elementConverter;
      propsSet.set(5);
      collectionSection.decorator = elementDecorator;
      propsSet.set(4);
      collectionSection.componentElementSubscription = subscription;
      propsSet.set(2);
      collectionSection.collectionType = message;
      propsSet.set(1);
      collectionSection.children = childList;
      propsSet.set(0);
      PropChecks.checkRequired(6, propsSet, propNames);
    }
    else
    {
      String logTag = context.getLogTag();
      TreeLogger logger = context.getLogger();
      StateChecks.verify(context.treeState);
      if ((logger != null) && (logTag == null))
      {
        ErrorLog.raise("When a ComponentsLogger is set, a LogTag must be set");
        return null;
      }
      ConfigurationCache.update(androidContext.getResources().getConfiguration());
      androidContext.getResources();
      androidContext.getTheme();
      new AtomicReference<>(unset);
      new AtomicInteger(0);
      DataDrivenCollectionSection dataDrivenSection = new DataDrivenCollectionSection("DataDrivenCollectionSection");
      section = dataDrivenSection;
      // As above, the thirteen names are indexed by bit position, for example bit 0 for
      // collectionDataSource and bit 1 for the change count; all must be set before the check.
      String[] propNames = { "collectionDataSource", "collectionDataSourceChangeCount", "collectionType", "commandResolver", "componentElementSubscription", "conversionContext", "dataLayerSelector", "decorator", "elementConverterFlat", "elementsErrorLogger", "elementsItemTouchHelper", "enableDdcDelayedGetElementByIndex", "enableDebugger" };
      BitSet propsSet = new BitSet(13);
      propsSet.clear();
      dataDrivenSection.conversionContext = conversionContext;
      propsSet.set(5);
      dataDrivenSection.elementsErrorLogger = errorLogger;
      propsSet.set(9);
      dataDrivenSection.elementConverterFlat = elementConverter;
      propsSet.set(8);
      dataDrivenSection.decorator = elementDecorator;
      propsSet.set(7);
      dataDrivenSection.componentElementSubscription = subscription;
      propsSet.set(4);
      dataDrivenSection.collectionType = message;
      propsSet.set(2);
      dataDrivenSection.collectionDataSource = dataSource;
      propsSet.set(0);
      dataDrivenSection.elementsItemTouchHelper = touchHelper;
      propsSet.set(10);
      dataDrivenSection.commandResolver = commandResolver;
      propsSet.set(3);
      dataDrivenSection.enableDdcDelayedGetElementByIndex = delayedGetElement;
      propsSet.set(11);
      dataDrivenSection.dataLayerSelector = dataLayerSelector;
      propsSet.set(6);
      dataDrivenSection.enableDebugger = debuggerEnabled;
      propsSet.set(12);
      // Passing the change count from state means a data-source change recorded in state yields a
      // section whose props differ from the previous build.
      dataDrivenSection.collectionDataSourceChangeCount = changeCount;
      propsSet.set(1);
      PropChecks.checkRequired(13, propsSet, propNames);
    }
    node.section = section;
    required.set(0);
    node.placeholderEnabled = false;
    node.clipToPadding = clipToPadding;
    // The chosen layout spec wraps the filled RecyclerConfig; every branch above assigns
    // layoutSpec, so it is non-null here.
    node.recyclerConfiguration = layoutSpec.createBuilder(configBuilder.build()).build();
    node.wrapContent = (wrapContent) || (pageSnap);
    ScrollSettings settings = contextImpl.scrollSettings;
    // Explicit scroll settings win; otherwise the conversion context's default decides nested
    // scrolling.
    node.nestedScrollingEnabled = settings != null ? settings.nestedScrollingEnabled : contextImpl.nestedScrollingDefault;
    // Pull-to-refresh stays disabled in children mode and in data-driven mode unless the data
    // source enables it.
    node.disablePullToRefresh = (dataSource == null) || (!dataSource.isPullToRefreshEnabled());
    long pointer = message.pointer;
    boolean alternateLayout = NativeMessage.alternateLayout;
    // The overscroll value sits at offset 36 or 56 depending on NativeMessage.alternateLayout; the
    // padding read below switches between 56 and 32 on the same flag.
    int overScrollValue = UnsafeMemory.c(pointer + (alternateLayout ? 36L : 56L));
    int overScrollType;
    // Raw values 0, 1, 2 and 3 become types 1, 2, 3 and 4, and any other value becomes 0, which is
    // then treated as 1. For example, raw 2 gives type 3, and that is what is passed to
    // EnumMapper.toIndex.
    if (overScrollValue != 0)
    {
      overScrollType = 2;
      if (overScrollValue != 1)
      {
        if (overScrollValue != 2)
        {
          if (overScrollValue != 3) {
            overScrollType = 0;
          } else {
            overScrollType = 4;
          }
        }
        else
        {
          overScrollType = 3;
        }
      }
    }
    else
    {
      overScrollType = 1;
    }
    int overScrollIndex = EnumMapper.toIndex(overScrollType == 0 ? 1 : overScrollType);
    // Index 1 maps to mode 2, index 2 maps to mode 1, and every other index maps to mode 0.
    node.overScrollMode = overScrollIndex != 1 ? overScrollIndex != 2 ? (byte) 0 : (byte) 1 : (byte) 2;
    if ((itemPrefetch) && (dataSource != null)) {
      node.itemViewCacheSize = dataSource.itemViewCacheSize();
    }
    // Unless drag-and-drop is enabled, the default animator is replaced by one with change
    // animations turned off.
    if ((dataSource == null) || (!dataSource.isDragAndDropEnabled()))
    {
      ItemAnimatorBase animator = new NoChangeItemAnimator();
      animator.supportsChangeAnimations = false;
      node.itemAnimator = animator;
    }
    if (touchHelper != null)
    {
      Object[] handlerParams = { context };
      builder.setBindHandler(ComponentNode.newEventHandler(CollectionComponent.class, "Collection", context, 1803022739, handlerParams));
    }
    if (rendererRef != null)
    {
      rendererRef.set(renderer);
      Object[] handlerParams = { context };
      builder.setBindHandler(ComponentNode.newEventHandler(CollectionComponent.class, "Collection", context, 1803022739, handlerParams));
    }
    // The shared static counter gives each nested build a distinct manual key.
    if (nested)
    {
      builder.target.getCommonProps().manualKey = true;
      builder.setKey("sa5" + CollectionHelpers.keyCounter.getAndIncrement());
    }
    if (viewReference != null) {
      node.viewReference = viewReference;
    }
    // Apply padding overrides from the collection model, if present
    padding:
    {
      // Without a cached padding sub-message, bit 4 at offset 8 must be set or padding is skipped
      // entirely, and node.defaultPadding stays true.
      if (message.paddingCached == null)
      {
        long address = message.pointer + 8L;
        int token = MemoryInit.token;
        if ((UnsafeMemory.a(address) & 4) == 0) {
          break padding;
        }
      }
      // Reaching this point guarantees either a cached padding message or the presence bit, so
      // paddingMessage is non-null below; a newly read message is cached on the model.
      PaddingMessage paddingMessage;
      if (message.paddingCached == null)
      {
        long address = message.pointer + 8L;
        int token = MemoryInit.token;
        if ((UnsafeMemory.a(address) & 4) != 0)
        {
          paddingMessage = new PaddingMessage(message.readMessage(alternateLayout ? 56 : 32, PaddingMessageType.TYPE));
          message.paddingCached = paddingMessage;
        }
        else
        {
          paddingMessage = null;
        }
      }
      else
      {
        paddingMessage = message.paddingCached;
      }
      allSides:
      {
        // Each side is considered only if its sub-message is cached or its mask bit is set (offset
        // 9 bit 1 here; offset 8 with its own bit for the rest) and DensityConverter.hasValue
        // accepts it.
        if (paddingMessage.allCached == null)
        {
          long address = paddingMessage.pointer + 9L;
          int token = MemoryInit.token;
          if ((UnsafeMemory.a(address) & 1) == 0) {
            break allSides;
          }
        }
        if (DensityConverter.hasValue(paddingMessage.getAll()))
        {
          long address = paddingMessage.getAll().pointer + 12L;
          int token = MemoryInit.token;
          float value = UnsafeMemory.b(address);
          node.leftPadding = builder.resourceResolver.dipsToPixels(value);
          node.rightPadding = builder.resourceResolver.dipsToPixels(value);
          node.topPadding = builder.resourceResolver.dipsToPixels(value);
          node.bottomPadding = builder.resourceResolver.dipsToPixels(value);
        }
      }
      horizontalSides:
      {
        if (paddingMessage.horizontalCached == null)
        {
          long address = paddingMessage.pointer + 8L;
          int token = MemoryInit.token;
          if ((UnsafeMemory.a(address) & 0x40) == 0) {
            break horizontalSides;
          }
        }
        if (DensityConverter.hasValue(paddingMessage.getHorizontal()))
        {
          long address = paddingMessage.getHorizontal().pointer + 12L;
          int token = MemoryInit.token;
          float value = UnsafeMemory.b(address);
          node.leftPadding = builder.resourceResolver.dipsToPixels(value);
          node.rightPadding = builder.resourceResolver.dipsToPixels(value);
        }
      }
      verticalSides:
      {
        if (paddingMessage.verticalCached == null)
        {
          long address = paddingMessage.pointer + 8L;
          int token = MemoryInit.token;
          if ((UnsafeMemory.a(address) & 0x80) == 0) {
            break verticalSides;
          }
        }
        if (DensityConverter.hasValue(paddingMessage.getVertical()))
        {
          long address = paddingMessage.getVertical().pointer + 12L;
          int token = MemoryInit.token;
          float value = UnsafeMemory.b(address);
          node.topPadding = builder.resourceResolver.dipsToPixels(value);
          node.bottomPadding = builder.resourceResolver.dipsToPixels(value);
        }
      }
      topSide:
      {
        if (paddingMessage.topCached == null)
        {
          long address = paddingMessage.pointer + 8L;
          int token = MemoryInit.token;
          if ((UnsafeMemory.a(address) & 1) == 0) {
            break topSide;
          }
        }
        if (DensityConverter.hasValue(paddingMessage.getTop()))
        {
          long address = paddingMessage.getTop().pointer + 12L;
          int token = MemoryInit.token;
          float value = UnsafeMemory.b(address);
          node.topPadding = builder.resourceResolver.dipsToPixels(value);
        }
      }
      leftSide:
      {
        if (paddingMessage.leftCached == null)
        {
          long address = paddingMessage.pointer + 8L;
          int token = MemoryInit.token;
          if ((UnsafeMemory.a(address) & 2) == 0) {
            break leftSide;
          }
        }
        if (DensityConverter.hasValue(paddingMessage.getLeft()))
        {
          long address = paddingMessage.getLeft().pointer + 12L;
          int token = MemoryInit.token;
          float value = UnsafeMemory.b(address);
          node.leftPadding = builder.resourceResolver.dipsToPixels(value);
        }
      }
      bottomSide:
      {
        if (paddingMessage.bottomCached == null)
        {
          long address = paddingMessage.pointer + 8L;
          int token = MemoryInit.token;
          if ((UnsafeMemory.a(address) & 4) == 0) {
            break bottomSide;
          }
        }
        if (DensityConverter.hasValue(paddingMessage.getBottom()))
        {
          long address = paddingMessage.getBottom().pointer + 12L;
          int token = MemoryInit.token;
          float value = UnsafeMemory.b(address);
          node.bottomPadding = builder.resourceResolver.dipsToPixels(value);
        }
      }
      rightSide:
      {
        if (paddingMessage.rightCached == null)
        {
          long address = paddingMessage.pointer + 8L;
          int token = MemoryInit.token;
          if ((UnsafeMemory.a(address) & 8) == 0) {
            break rightSide;
          }
        }
        if (DensityConverter.hasValue(paddingMessage.getRight()))
        {
          long address = paddingMessage.getRight().pointer + 12L;
          int token = MemoryInit.token;
          float value = UnsafeMemory.b(address);
          node.rightPadding = builder.resourceResolver.dipsToPixels(value);
        }
      }
      startSide:
      {
        if (paddingMessage.startCached == null)
        {
          long address = paddingMessage.pointer + 8L;
          int token = MemoryInit.token;
          if ((UnsafeMemory.a(address) & 0x10) == 0) {
            break startSide;
          }
        }
        if (DensityConverter.hasValue(paddingMessage.getStart()))
        {
          long address = paddingMessage.getStart().pointer + 12L;
          int token = MemoryInit.token;
          float value = UnsafeMemory.b(address);
          // Start is written to left padding and end to right padding, with no direction check,
          // and both run after the explicit left and right values, so they override them.
          node.leftPadding = builder.resourceResolver.dipsToPixels(value);
        }
      }
      endSide:
      {
        if (paddingMessage.endCached == null)
        {
          long address = paddingMessage.pointer + 8L;
          int token = MemoryInit.token;
          if ((0x20 & UnsafeMemory.a(address)) == 0) {
            break endSide;
          }
        }
        if (DensityConverter.hasValue(paddingMessage.getEnd()))
        {
          long address = paddingMessage.getEnd().pointer + 12L;
          int token = MemoryInit.token;
          float value = UnsafeMemory.b(address);
          node.rightPadding = builder.resourceResolver.dipsToPixels(value);
        }
      }
      // Reached only when a padding message exists, so default padding is turned off even if no
      // side ended up with a value.
      node.defaultPadding = false;
    }
    // The command binding listener is added when any command or the renderer holder is present;
    // Metrics is added after it, so listeners run in that order.
    if ((primary != null) || (secondary != null) || (tertiary != null) || (rendererRef != null))
    {
      CommandBinding binding = new CommandBinding();
      binding.primaryCommand = primaryResolved;
      binding.resolver = commandResolver;
      binding.metrics = metrics;
      binding.context = conversionContext;
      binding.rendererRef = rendererRef;
      binding.initialCommandSent = initialCommandSent;
      binding.tertiaryCommand = tertiaryResolved;
      binding.secondaryCommand = secondaryResolved;
      // The node starts with the immutable Collections.EMPTY_LIST, so it must be replaced with a
      // mutable list before add, or add would throw UnsupportedOperationException.
      if (node.scrollListeners == emptyList) {
        node.scrollListeners = new ArrayList<>();
      }
      node.scrollListeners.add(binding);
      if (metrics != null)
      {
        if (node.scrollListeners == emptyList) {
          node.scrollListeners = new ArrayList<>();
        }
        node.scrollListeners.add(metrics);
      }
    }
    // The layout override from state is applied only to vertical collections; horizontal ones
    // ignore it even when shimmer created one.
    if ((!horizontal) && (layoutOverride != null)) {
      node.layoutOverride = layoutOverride;
    }
    return builder.build();
  }
  
  public CollectionComponent(String name)
  {
    super(name);
  }
}
