/*
 * Builds a scrolling recycler collection whose items come from a static children list or, for
 * data-driven configurations, from a data source made by a helper, and keeps per-node objects
 * alive across renders in a DataDrivenCollectionState. onPrepare creates the scroll controller,
 * holder, reporter, flags and the atomic references for data source, touch helper, subscription
 * holder and snap helper, and stores them in the state. copyState hands those same objects to the
 * next state; updateState registers the holder under collectionKey and recreates a data source
 * that was disposed. resolveWithoutIndex reads props and state to pick layout options, render
 * settings, the section type, snapping, padding and scroll listeners. handleEvent runs visibility
 * tracking and touch-helper attachment when the view is bound, and release undoes registrations
 * and disposes the data source; updateState, resolveWithoutIndex and release read state fields
 * that only onPrepare assigns.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.elements.converters.ddc.DataDrivenCollectionHelperImpl;
import com.google.android.libraries.elements.interfaces.CollectionDataSource;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Props are public fields read at the start of each lifecycle method; anything that must survive
 * between renders lives in the state object made by createNodeState, not here.
 */
public final class DataDrivenCollectionComponent extends NamedFunctionExpression {

  public DataDrivenCollectionComponent(String string) {
    super(string);
  }

  /**
   * Resolved into a command on every render and given to the scroll command listener; a non-null
   * value alone is enough for that listener to be installed.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public LazyBytesView primaryCommand;
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public LazyBytesView secondaryCommand;
  /**
   * With a ComponentRegistry service present, onPrepare gives the scroll controller a
   * VisibilityConfig; in resolveWithoutIndex it makes linear and grid layouts carry the context
   * identifier and the registry.
   */
  @StateParam(type = 3)
  @ResourceAnnotation(resType = ResType.NONE)
  public boolean enableStateRegistry;
  /**
   * When non-null, each render publishes the state's visibility tracker into it, registers the
   * bind handler and installs the scroll command listener; handleEvent reads the tracker back from
   * it.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public AtomicReference toBePublished;
  /**
   * Queried once in onPrepare for the VisibilityTracker; null leaves the state without a tracker.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public Holder visibilityProvider;
  /**
   * Receives, in updateState, any binder left waiting in AccountClickListener2.pendingBinders
   * under collectionKey.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public AccountClickListener2 viewCache;
  /**
   * Used only when no data source exists, as the children of the plain CollectionSection.
   */
  @StateParam(type = 6)
  @ResourceAnnotation(resType = ResType.NONE)
  public List children;
  /**
   * Owns the data source once it is added; release disposes it, and a change of this prop between
   * renders is detected through the state's subscriptionRef.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public CompositeDisposable2 dataSourceHolder;
  /**
   * Drives almost every decision: orientation 2 is treated as horizontal, isDataDriven gates data
   * source creation, and layout mode, layout spec, padding, snap config and overscroll mode shape
   * the recycler.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public ProfileSettings layoutConfig;
  /**
   * Passed unchanged to the data-driven section and to the scroll command listener.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public ActionSource commandResolver;
  /**
   * Cast to ConversionContext3 in several places for subscriptions, scroll options, identifier and
   * clipChildren, so it must be of that type.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public ClickTarget componentContext;
  /**
   * Must yield a DataDrivenCollectionHelperImpl; it is only queried when the profile is data
   * driven.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public Holder helperProvider;
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public ConversionContext2 dataLayerSelector;
  /**
   * When non-null, the state's scroll reporter is put into its entries map with itself as key on
   * every render.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public ComponentCallbacks3 elementRegistry;
  /**
   * Key into AccountClickListener2.holders; null skips registration in updateState and cleanup in
   * release.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public String collectionKey;
  /**
   * Forwarded to the data-driven section as enableDdcDelayedGetElementByIndex.
   */
  @StateParam(type = 3)
  @ResourceAnnotation(resType = ResType.NONE)
  public boolean enableDelayedLookup;
  @StateParam(type = 3)
  @ResourceAnnotation(resType = ResType.NONE)
  public boolean enableDebugger;
  /**
   * Only matters when no compatible flex spec exists: true selects the grid options with zero item
   * size and one column instead of linear options.
   */
  @StateParam(type = 3)
  @ResourceAnnotation(resType = ResType.NONE)
  public boolean hasCustomLayout;
  /**
   * Enables the snap helper in resolveWithoutIndex and, in onPrepare, forces a VisibilityConfig
   * onto the scroll controller even without a registry.
   */
  @StateParam(type = 3)
  @ResourceAnnotation(resType = ResType.NONE)
  public boolean enableSnapping;
  /**
   * Combined by OR with the data source's own item prefetch flag.
   */
  @StateParam(type = 3)
  @ResourceAnnotation(resType = ResType.NONE)
  public boolean enablePrefetch;
  /**
   * Its feature-nine flag decides in onPrepare whether a touch interceptor is created; the
   * interceptor is applied only to vertical lists.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public FeatureFlags9 scrollCoordinator;
  /**
   * When true, every render takes a fresh key from the shared counter, so successive builds never
   * share a key.
   */
  @StateParam(type = 3)
  @ResourceAnnotation(resType = ResType.NONE)
  public boolean useUniqueKey;
  /**
   * Receives command resolution and spacing errors plus the grid span-count configuration error,
   * and is handed to the data-driven section.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public LogSink errorLogger;
  /**
   * Resolved like the primary command and passed to the scroll listener as its tertiary command.
   */
  @StateParam(type = 13)
  @ResourceAnnotation(resType = ResType.NONE)
  public LazyBytesView tertiaryCommand;

  @Override
  public final void copyState(CloneableBase previous, CloneableBase next) {
    // Only references are copied, so the old and new states share the same atomics, controller,
    // holder and reporter; a value set through any of these atomics is seen by both.
    DataDrivenCollectionState source = (DataDrivenCollectionState) previous;
    DataDrivenCollectionState target = (DataDrivenCollectionState) next;
    target.collectionDataSourceChangeCount = source.collectionDataSourceChangeCount;
    target.dataSourceRef = source.dataSourceRef;
    target.subscriptionRef = source.subscriptionRef;
    target.touchHelperRef = source.touchHelperRef;
    target.scrollReporter = source.scrollReporter;
    target.snapHelperRef = source.snapHelperRef;
    target.scrollController = source.scrollController;
    target.scrolled = source.scrolled;
    target.scrollHolder = source.scrollHolder;
    target.visibilityTracker = source.visibilityTracker;
    target.pendingVisibilityCheck = source.pendingVisibilityCheck;
    target.touchInterceptor = source.touchInterceptor;
  }

  @Override
  public final void release(RenderContext nu) {
    // Reads the state filled by onPrepare; subscriptionRef is dereferenced without a null check,
    // so onPrepare must have run first.
    DataDrivenCollectionState state = (DataDrivenCollectionState) nu.scope.stateContainer;
    String collectionKey = this.collectionKey;
    CompositeDisposable2 holder = this.dataSourceHolder;
    ScrollController2 scrollController = state.scrollController;
    ScrollHolder scrollHolder = state.scrollHolder;
    AtomicReference dataSourceRef = state.dataSourceRef;
    AtomicReference subscriptionRef = state.subscriptionRef;
    AtomicReference snapHelperRef = state.snapHelperRef;
    AtomicInteger keyCounter = ScrollSnapCommands.keyCounter;
    // drop the cached holder only if it still belongs to this state
    if (collectionKey != null) {
      HashMap holders = AccountClickListener2.holders;
      ScrollHolder registered = (ScrollHolder) holders.get(collectionKey);
      if (registered != null && registered == scrollHolder) {
        holders.remove(collectionKey);
        RecyclerView view = registered.controller.getRecyclerView();
        AccountClickListener2.viewEntries.remove(view);
      }
    }
    CollectionDataSource source = null;
    SizeHolder snapHelper;
    if (snapHelperRef != null) {
      // getAndSet clears the shared reference while taking the helper, so a helper is detached
      // once and later reads of the reference see null.
      snapHelper = (SizeHolder) snapHelperRef.getAndSet(null);
    } else {
      snapHelper = null;
    }
    if (snapHelper != null) {
      snapHelper.attachTo(null);
    }
    if (scrollController != null) {
      // Clearing the listener drops the VisibilityConfig, which also held the snap helper
      // reference.
      scrollController.listener = null;
    }
    holder.dispose();
    // subscriptionRef holds the last holder that took ownership of the data source; it is disposed
    // too when it differs from the current prop.
    CompositeDisposable2 previous = (CompositeDisposable2) subscriptionRef.get();
    if (previous != null && previous != holder) {
      previous.dispose();
    }
    if (dataSourceRef != null) {
      source = (CollectionDataSource) dataSourceRef.get();
    }
    // The data source is disposed directly as well, skipping one already disposed, such as one
    // disposed through a holder above.
    if (source != null && !source.isDisposed()) {
      source.dispose();
    }
  }

  @Override
  public final void onPrepare(RenderContext nu) {
    DataDrivenCollectionState state = (DataDrivenCollectionState) nu.scope.stateContainer;
    String str = this.collectionKey;
    Holder trackerProvider = visibilityProvider;
    Holder provider = this.helperProvider;
    FeatureFlags9 featureFlags = this.scrollCoordinator;
    ProfileSettings profile = this.layoutConfig;
    ClickTarget target = this.componentContext;
    CompositeDisposable2 dataSourceHolder = this.dataSourceHolder;
    boolean registryEnabled = enableStateRegistry;
    boolean snapping = this.enableSnapping;
    AtomicInteger keyCounter = ScrollSnapCommands.keyCounter;
    ScrollController2 newScrollController = new ScrollController2();
    ComponentRegistry registry = (ComponentRegistry) nu.findService(ComponentRegistry.class);
    boolean isHorizontal = profile.getOrientation() == 2;
    // The registry counts only when the flag is on and the service was found; either snapping or
    // an active registry installs the config.
    boolean registryActive = registryEnabled && registry != null;
    AtomicReference scrollListenerRef2 = new AtomicReference<>();
    if (snapping || registryActive) {
      VisibilityConfig config = new VisibilityConfig();
      config.enabled = registryEnabled;
      config.registry = registry;
      config.context = target;
      config.horizontal = isHorizontal;
      config.snapping = snapping;
      // This reference becomes state.snapHelperRef below, so the snap helper that
      // resolveWithoutIndex later stores is visible through the config without re-wiring the
      // controller.
      config.snapHelperRef = scrollListenerRef2;
      newScrollController.listener = config;
    }
    ScrollHolder holder = new ScrollHolder();
    holder.controller = newScrollController;
    Context context = nu.androidContext;
    // The reporter captures density, screen size from the resources and the profile's spacing,
    // plus the same controller the holder uses.
    ScrollStateReporter stateReporter2 = new ScrollStateReporter();
    Resources res = context.getResources();
    stateReporter2.density = res.getDisplayMetrics().density;
    stateReporter2.screenSize = SizeUtils.fromResources(res);
    stateReporter2.spacing = profile.getMeasurement();
    stateReporter2.controller = newScrollController;
    AtomicBoolean scrolled = new AtomicBoolean(false);
    RecyclerTouchInterceptor touchInterceptor = null;
    VisibilityTracker visibilityTracker =
        trackerProvider != null ? (VisibilityTracker) ((DependencyProvider) trackerProvider).get() : null;
    // Starts true so the first bind event runs visibility tracking; handleEvent then flips it to
    // false and tracking does not repeat for this state.
    AtomicBoolean pendingVisibilityCheck = new AtomicBoolean(true);
    if (featureFlags != null && featureFlags.isFeatureNine()) {
      touchInterceptor = new RecyclerTouchInterceptor();
      touchInterceptor.intercepting = false;
      touchInterceptor.dragging = false;
    }
    AtomicReference concurrentKeyDataSource = new AtomicReference<>();
    AtomicReference concurrentKeyItemTouchHelper = new AtomicReference<>();
    // A data source exists only for data-driven profiles and when the helper returns one;
    // otherwise both references stay empty and rendering falls back to the children list.
    if (profile.isDataDriven()) {
      DataDrivenCollectionHelperImpl dataDrivenCollectionHelper =
          (DataDrivenCollectionHelperImpl) ((DependencyProvider) provider).get();
      CollectionDataSource collectionDataSource =
          dataDrivenCollectionHelper.createCollectionDataSource(profile.getQueryId(), target, str);
      if (collectionDataSource != null) {
        concurrentKeyDataSource.set(collectionDataSource);
        // Adding it to the holder makes the holder its owner for disposal; a touch helper is only
        // requested once a data source exists.
        dataSourceHolder.add(collectionDataSource);
        ItemTouchHelperWrapper ithw =
            dataDrivenCollectionHelper.createItemTouchHelper(target, collectionDataSource, profile);
        if (ithw != null) {
          concurrentKeyItemTouchHelper.set(ithw);
        }
      }
    }
    // Seeded with the current holder so the change checks in resolveWithoutIndex and updateState
    // only react when the prop later differs.
    AtomicReference holderReference = new AtomicReference<>(dataSourceHolder);
    CompositeDisposable2 composite = ((ConversionContext3) target).subscriptions;
    // The holder is chained to the context's subscriptions when that context has any.
    if (composite != null) {
      composite.add(dataSourceHolder);
    }
    state.scrollController = newScrollController;
    state.scrollHolder = holder;
    state.visibilityTracker = visibilityTracker;
    state.pendingVisibilityCheck = pendingVisibilityCheck;
    state.scrolled = scrolled;
    state.scrollReporter = stateReporter2;
    state.touchInterceptor = touchInterceptor;
    state.dataSourceRef = concurrentKeyDataSource;
    state.touchHelperRef = concurrentKeyItemTouchHelper;
    state.subscriptionRef = holderReference;
    state.snapHelperRef = scrollListenerRef2;
  }

  @Override
  public final boolean isCacheable() {
    return true;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

  @Override
  public final BuiltMessage resolveWithoutIndex(RenderContext nu) {
    DataDrivenCollectionState state = (DataDrivenCollectionState) nu.scope.stateContainer;
    Context context = nu.androidContext;
    ElementRenderer renderer = (ElementRenderer) nu.getService(ElementRenderer.class);
    EventHandler handler = (EventHandler) nu.getService(EventHandler.class);
    CompositeDisposable2 dataSourceHolder = this.dataSourceHolder;
    ClickTarget target = this.componentContext;
    ProfileSettings profile = this.layoutConfig;
    List children = this.children;
    ActionSource commandResolver = this.commandResolver;
    ScrollController2 scrollController2 = state.scrollController;
    AtomicBoolean scrolled = state.scrolled;
    VisibilityTracker visibilityTracker = state.visibilityTracker;
    int transactionSize = state.collectionDataSourceChangeCount;
    boolean uniqueKey = this.useUniqueKey;
    AtomicReference trackerRef = toBePublished;
    LazyBytesView primary = primaryCommand;
    LazyBytesView tertiary = this.tertiaryCommand;
    LazyBytesView secondary = secondaryCommand;
    ComponentCallbacks3 registry = this.elementRegistry;
    ScrollStateReporter reporter = state.scrollReporter;
    RecyclerTouchInterceptor touchInterceptor = state.touchInterceptor;
    LogSink logger = this.errorLogger;
    boolean prefetch = this.enablePrefetch;
    boolean registryEnabled = enableStateRegistry;
    ConversionContext2 selector = this.dataLayerSelector;
    boolean delayedLookup = this.enableDelayedLookup;
    boolean debugger = this.enableDebugger;
    boolean customLayout = this.hasCustomLayout;
    boolean snapping = this.enableSnapping;
    AtomicReference dataSourceRef = state.dataSourceRef;
    AtomicReference touchHelperRef = state.touchHelperRef;
    AtomicReference subscriptionRef = state.subscriptionRef;
    AtomicReference snapHelperRef = state.snapHelperRef;
    // Each command prop is resolved anew on every render; the resolved commands feed the scroll
    // listener below.
    CommandOuterClass$Command primaryCmd = ScrollSnapCommands.resolveCommand(primary, logger, target);
    CommandOuterClass$Command tertiaryCmd = ScrollSnapCommands.resolveCommand(tertiary, logger, target);
    CommandOuterClass$Command secondaryCmd = ScrollSnapCommands.resolveCommand(secondary, logger, target);
    if (registry != null) {
      registry.entries.put(reporter, reporter);
    }
    ConversionContext3 compilationContext3 = (ConversionContext3) target;
    ScrollOptions scrollOptions = compilationContext3.scrollOptions;
    boolean isHorizontal = profile.getOrientation() == 2;
    int layoutMode = profile.getLayoutMode();
    // For horizontal lists, layout mode 1 keeps normal sizing and any other mode wraps content;
    // e.g. horizontal with mode 3 gives wrapContent and fixedMode true, while a vertical list
    // leaves all three flags false.
    boolean wrapContent = isHorizontal && layoutMode != 1;
    boolean fixedMode = isHorizontal && layoutMode == 3;
    boolean fitMode = isHorizontal && layoutMode == 4;
    String identifier = compilationContext3.identifier;
    boolean hasLayoutSpec = profile.hasLayoutSpec();
    LayoutOptions layoutOptions;
    // Every exit from this block assigns layoutOptions: a spanned list layout for a valid
    // device-params spec, linear options, or grid options; falling off the end always reaches the
    // grid assignment.
    layout: {
      if (hasLayoutSpec) {
        boolean hasSpec = profile.hasLayoutSpec();
        DeviceParamsDescriptor gridDescriptor = DeviceParamsService.DESCRIPTOR;
        boolean gridCompatible;
        if (hasSpec) {
          ByteEncodable spec = profile.getLayoutSpec();
          // The device-params spec is considered only in layout mode 1, the same mode the flex
          // spec below requires.
          if (profile.getLayoutMode() == 1) {
            gridCompatible = spec.isCompatibleWith(gridDescriptor);
          } else {
            gridCompatible = false;
          }
        } else {
          gridCompatible = false;
        }
        if (gridCompatible) {
          DeviceParamsService spec2 = (DeviceParamsService) profile.getLayoutSpec().mergeFrom(gridDescriptor);
          // A positive version becomes both span count and column count, e.g. version 3 gives
          // spanCount 3 and columns 3; the defaults set just before are placeholders overwritten
          // here.
          if (spec2.getVersion() > 0) {
            ListLayoutOptionsBuilder listLayoutOptionsBuilder = new ListLayoutOptionsBuilder();
            layoutOptions = listLayoutOptionsBuilder;
            listLayoutOptionsBuilder.orientation = 1;
            listLayoutOptionsBuilder.spanCount = 2;
            listLayoutOptionsBuilder.snapMode = ListLayoutOptionsBuilder.DEFAULT_SNAP_MODE;
            listLayoutOptionsBuilder.layoutFactory = ListLayoutOptionsBuilder.DEFAULT_LAYOUT_FACTORY;
            listLayoutOptionsBuilder.columns = 1;
            listLayoutOptionsBuilder.spacing = Integer.MIN_VALUE;
            listLayoutOptionsBuilder.spanCount = spec2.getVersion();
            // Orientation ordinal 1 maps to 0 and every other ordinal to 1; the linear and grid
            // options below use the same mapping.
            listLayoutOptionsBuilder.orientation = NumberUtil.ordinal(profile.getOrientation()) != 1 ? 1 : 0;
            listLayoutOptionsBuilder.spacing = ScrollSnapCommands.computeSpacing(
                profile.getMeasurement(), profile.getDimensions(), isHorizontal, logger, target);
            listLayoutOptionsBuilder.columns = spec2.getVersion();
            break layout;
          }
          // A version of zero or less is logged as a configuration error and control falls through
          // to the flex-or-linear choice rather than failing.
          Object[] args = new Object[0];
          logger.log(LogType.LOG_TYPE_CONFIGURATION_ERROR, target,
              "Span count should be at least 1 for GridCollectionLayout. Provided 0", args);
        }
      }
      boolean hasSpec = profile.hasLayoutSpec();
      FloatMeasurementsDescriptor flexDescriptor = FloatMeasurements.DESCRIPTOR;
      boolean needSpec2;
      if (!hasSpec) {
        needSpec2 = false;
      } else {
        ByteEncodable spec = profile.getLayoutSpec();
        if (profile.getLayoutMode() != 1) {
          needSpec2 = false;
        } else {
          needSpec2 = spec.isCompatibleWith(flexDescriptor);
        }
      }
      float heightPx;
      float widthPx;
      if (!needSpec2) {
        // Linear options are used whenever there is no compatible flex spec and no custom layout.
        if (!customLayout) {
          LinearLayoutOptions linearLayoutOptions = new LinearLayoutOptions();
          layoutOptions = linearLayoutOptions;
          linearLayoutOptions.orientation = 1;
          linearLayoutOptions.spacing = Integer.MIN_VALUE;
          linearLayoutOptions.snapMode = LinearLayoutOptions.DEFAULT_SNAP_MODE;
          linearLayoutOptions.layoutFactory = LinearLayoutOptions.DEFAULT_LAYOUT_FACTORY;
          linearLayoutOptions.orientation = NumberUtil.ordinal(profile.getOrientation()) != 1 ? 1 : 0;
          linearLayoutOptions.spacing = ScrollSnapCommands.computeSpacing(
              profile.getMeasurement(), profile.getDimensions(), isHorizontal, logger, target);
          if (registryEnabled) {
            ComponentRegistry componentRegistry = (ComponentRegistry) nu.findService(ComponentRegistry.class);
            // With the registry flag on, the default layout factory is replaced by one that knows
            // the context identifier and the registry.
            RegistryLayoutFactory factory = new RegistryLayoutFactory();
            factory.identifier = identifier;
            factory.registry = componentRegistry;
            linearLayoutOptions.layoutFactory = factory;
          }
          break layout;
        }
        // A custom layout without a flex spec reaches the grid options with zero width and height.
        heightPx = 0.0F;
        widthPx = 0.0F;
      } else {
        // A compatible flex spec supplies the item width and height; columns then stay at -1.
        FloatMeasurements measurements = (FloatMeasurements) profile.getLayoutSpec().mergeFrom(flexDescriptor);
        widthPx = measurements.getWidth();
        heightPx = measurements.getHeight();
      }
      GridLayoutOptionsBuilder innerItem = new GridLayoutOptionsBuilder();
      innerItem.orientation = 1;
      innerItem.spacing = Integer.MIN_VALUE;
      innerItem.snapMode = GridLayoutOptionsBuilder.DEFAULT_SNAP_MODE;
      innerItem.height = 0.0F;
      innerItem.width = 0.0F;
      innerItem.columns = -1;
      innerItem.managerConfig = LayoutManagerConfig.DEFAULT;
      innerItem.identifier = null;
      innerItem.registry = null;
      innerItem.orientation = NumberUtil.ordinal(profile.getOrientation()) != 1 ? 1 : 0;
      innerItem.spacing = ScrollSnapCommands.computeSpacing(
          profile.getMeasurement(), profile.getDimensions(), isHorizontal, logger, target);
      innerItem.width = widthPx;
      innerItem.height = heightPx;
      // One column is forced only in the custom-layout case without a flex spec.
      if (!needSpec2) {
        innerItem.columns = 1;
      }
      if (registryEnabled) {
        innerItem.identifier = identifier;
        innerItem.registry = (ComponentRegistry) nu.findService(ComponentRegistry.class);
      }
      layoutOptions = innerItem;
    }
    target.prepare();
    RecyclerConfigurationBuilder renderOptionsBuilder = RecyclerConfigurations.newBuilder();
    // Render settings start from the builder's defaults and are only overridden where the profile
    // or derived flags say so.
    if (wrapContent) {
      renderOptionsBuilder.wrapContent = true;
    }
    if (profile.hasCircular()) {
      renderOptionsBuilder.circular = profile.isCircular();
    }
    if (profile.hasDynamicItemSize()) {
      renderOptionsBuilder.dynamicItemSize = profile.isDynamicItemSize();
    }
    // Fixed and fit modes force circular off, overriding whatever the profile requested.
    if (fixedMode || fitMode) {
      if (fixedMode) {
        renderOptionsBuilder.fixedSizeMode = true;
      }
      if (fitMode) {
        renderOptionsBuilder.fitSizeMode = true;
      }
      renderOptionsBuilder.circular = false;
    }
    CollectionDataSource source;
    if (dataSourceRef != null) {
      source = (CollectionDataSource) dataSourceRef.get();
    } else {
      source = null;
    }
    // Prefetch is on if the prop asks for it or the data source enables item prefetch.
    boolean itemPrefetch = source != null && source.isItemPrefetchEnabled();
    renderOptionsBuilder.prefetchEnabled = prefetch || itemPrefetch;
    ItemTouchHelperWrapper touchHelper;
    if (touchHelperRef != null) {
      touchHelper = (ItemTouchHelperWrapper) touchHelperRef.get();
    } else {
      touchHelper = null;
    }
    if (source != null) {
      renderOptionsBuilder.itemPrefetchEnabled = source.isItemPrefetchEnabled();
      Integer integer = source.getRecyclerBinderEstimatedViewportCount();
      if (integer != null) {
        int viewportCount = integer;
        // A count of zero or less goes to ArgumentErrors.fail and the render returns null; e.g. a
        // count of 0 yields no component.
        if (viewportCount <= 0) {
          ArgumentErrors.fail(viewportCount, "Estimated viewport count must be > 0: ");
          return null;
        }
        renderOptionsBuilder.estimatedViewportCount = viewportCount;
      }
      Float float2 = source.getRecyclerBinderRangeRatio();
      if (float2 != null) {
        float floatValue = float2;
        // A negative ratio throws instead of returning null; zero is accepted.
        if (floatValue < 0.0F) {
          throw new IllegalArgumentException("Range ratio cannot be negative: " + floatValue);
        }
        renderOptionsBuilder.rangeRatio = floatValue;
      }
    }
    // When the holder prop changed since the last render or update, the new holder takes ownership
    // of the current data source and is chained to the context's subscriptions; updateState
    // applies the same rule.
    if (subscriptionRef.get() != dataSourceHolder) {
      subscriptionRef.set(dataSourceHolder);
      if (dataSourceHolder != null && source != null) {
        dataSourceHolder.add(source);
        CompositeDisposable2 subscriptions = compilationContext3.subscriptions;
        if (subscriptions != null) {
          subscriptions.add(dataSourceHolder);
        }
      }
    }
    // Nested scrolling stays on only when the profile allows scrolling and either no scroll
    // options exist or they permit it.
    boolean nestedScrolling = !profile.isScrollDisabled()
        && (scrollOptions == null || scrollOptions.nestedScrollingEnabled);
    // These are builder defaults; incrementalMount, nestedScrollingEnabled, recyclerConfiguration,
    // clipChildren and overScrollMode are overwritten further down.
    RecyclerCollectionBuilder recyclerBuilder = new RecyclerCollectionBuilder("RecyclerCollectionComponent");
    recyclerBuilder.incrementalMount = true;
    recyclerBuilder.clipToPadding = true;
    recyclerBuilder.clipChildren = true;
    recyclerBuilder.itemAnimator = (ItemAnimatorBase) RecyclerDefaults.ITEM_ANIMATOR;
    recyclerBuilder.nestedScrollingEnabled = true;
    List emptyListeners = recyclerBuilder.onScrollListeners = Collections.EMPTY_LIST;
    recyclerBuilder.overScrollMode = 0;
    recyclerBuilder.recyclerConfiguration = RecyclerDefaults.CONFIGURATION;
    recyclerBuilder.recyclerViewId = -1;
    recyclerBuilder.refreshProgressBarColor = -12425294;
    ViewBuilder viewBuilder = new ViewBuilder(nu, 0, 0, recyclerBuilder);
    // The one required prop, section, is tracked in this bit set and marked once the section is
    // assigned.
    viewBuilder.requiredProps = new String[] {"section"};
    BitSet required = new BitSet(1);
    viewBuilder.required = required;
    viewBuilder.component = recyclerBuilder;
    viewBuilder.context = nu;
    required.clear();
    RenderPhase unset = RenderPhase.UNSET;
    Section section;
    // Without a data source the plain section is built from the children list; each set(i) marks
    // names[i] as supplied before PropChecks.verify is given the six names.
    if (source == null) {
      String logTag = nu.getLogTag();
      TreeLogger treeLogger = nu.getLogger();
      TreeChecks.verify(nu.treeProps);
      // A tree logger without a log tag fails through StateErrors.fail and the render returns
      // null; the data-driven branch repeats this check.
      if (treeLogger != null && logTag == null) {
        StateErrors.fail("When a ComponentsLogger is set, a LogTag must be set");
        return null;
      }
      ConfigurationCache.lookup(context.getResources().getConfiguration());
      context.getResources();
      context.getTheme();
      new AtomicReference<>(unset);
      new AtomicInteger(0);
      CollectionSection collectionSection = new CollectionSection("CollectionSection");
      section = collectionSection;
      String[] names = {"children", "collectionType", "componentElementSubscription", "conversionContext",
          "decorator", "elementConverterFlat"};
      BitSet set = new BitSet(6);
      set.clear();
      collectionSection.conversionContext = target;
      set.set(3);
      collectionSection.elementConverterFlat = renderer;
      set.set(5);
      collectionSection.decorator = handler;
      set.set(4);
      collectionSection.componentElementSubscription = dataSourceHolder;
      set.set(2);
      collectionSection.collectionType = profile;
      set.set(1);
      collectionSection.children = children;
      set.set(0);
      PropChecks.verify(6, set, names);
    } else {
      String logTag = nu.getLogTag();
      TreeLogger treeLogger = nu.getLogger();
      TreeChecks.verify(nu.treeProps);
      if (treeLogger != null && logTag == null) {
        StateErrors.fail("When a ComponentsLogger is set, a LogTag must be set");
        return null;
      }
      ConfigurationCache.lookup(context.getResources().getConfiguration());
      context.getResources();
      context.getTheme();
      new AtomicReference<>(unset);
      new AtomicInteger(0);
      // The data-driven section receives the data source, its touch helper and thirteen props,
      // each marked in the bit set at the index of its name.
      DataDrivenCollectionSection dataDrivenSection = new DataDrivenCollectionSection("DataDrivenCollectionSection");
      section = dataDrivenSection;
      String[] names = {"collectionDataSource", "collectionDataSourceChangeCount", "collectionType",
          "commandResolver", "componentElementSubscription", "conversionContext", "dataLayerSelector",
          "decorator", "elementConverterFlat", "elementsErrorLogger", "elementsItemTouchHelper",
          "enableDdcDelayedGetElementByIndex", "enableDebugger"};
      BitSet set = new BitSet(13);
      set.clear();
      dataDrivenSection.conversionContext = target;
      set.set(5);
      dataDrivenSection.elementsErrorLogger = logger;
      set.set(9);
      dataDrivenSection.elementConverterFlat = renderer;
      set.set(8);
      dataDrivenSection.decorator = handler;
      set.set(7);
      dataDrivenSection.componentElementSubscription = dataSourceHolder;
      set.set(4);
      dataDrivenSection.collectionType = profile;
      set.set(2);
      dataDrivenSection.collectionDataSource = source;
      set.set(0);
      dataDrivenSection.elementsItemTouchHelper = touchHelper;
      set.set(10);
      dataDrivenSection.commandResolver = commandResolver;
      set.set(3);
      dataDrivenSection.enableDdcDelayedGetElementByIndex = delayedLookup;
      set.set(11);
      dataDrivenSection.dataLayerSelector = selector;
      set.set(6);
      dataDrivenSection.enableDebugger = debugger;
      set.set(12);
      // The change count read from state is forwarded so the section receives the state's current
      // change count.
      dataDrivenSection.collectionDataSourceChangeCount = transactionSize;
      set.set(1);
      PropChecks.verify(13, set, names);
    }
    recyclerBuilder.section = section;
    required.set(0);
    recyclerBuilder.incrementalMount = false;
    recyclerBuilder.nestedScrollingEnabled = nestedScrolling;
    recyclerBuilder.recyclerConfiguration = layoutOptions.withConfig(renderOptionsBuilder.build()).build();
    // The recycler may measure itself only when it wraps content or uses fixed size mode.
    recyclerBuilder.canMeasureRecycler = wrapContent || fixedMode;
    ScrollOptions currentOptions = compilationContext3.scrollOptions;
    // Scroll options, when present, decide child clipping; otherwise the context's own setting is
    // used.
    recyclerBuilder.clipChildren = currentOptions != null ? currentOptions.clipChildren : compilationContext3.clipChildren;
    // Pull-to-refresh is disabled unless a data source exists and enables it.
    recyclerBuilder.disablePullToRefresh = source == null || !source.isPullToRefreshEnabled();
    int overScroll = NumberUtil.ordinal(profile.getOverScrollMode());
    // Overscroll ordinal 1 maps to 2, ordinal 2 maps to 1, and anything else to 0.
    recyclerBuilder.overScrollMode = overScroll != 1 ? overScroll != 2 ? 0 : 1 : 2;
    if (snapping) {
      // The snap spec comes from the display metrics and the profile's snap config when one is
      // set; a null spec clears the shared reference so no helper is used.
      SnapSpec snapSpec = LayoutUtil.createSnapSpec(context.getResources().getDisplayMetrics(),
          profile.hasSnapConfig() ? profile.getSnapConfig() : null);
      SizeHolder snapHelper;
      if (snapSpec == null) {
        snapHelperRef.set(null);
        snapHelper = null;
      } else {
        snapHelper = (SizeHolder) snapHelperRef.get();
        // rebuild the snap helper when the orientation or the snap spec changed
        if (snapHelper == null || (snapHelper.horizontal != isHorizontal || !snapHelper.spec.equals(snapSpec))) {
          SnapMeasurer measurer = new SnapMeasurer();
          SnapAnimator animator = new SnapAnimator();
          snapHelper = new SizeHolder();
          snapHelper.anchor = new float[] {0.0F, 0.0F};
          snapHelper.position = new int[2];
          snapHelper.bounds = new Rect();
          snapHelper.targetPosition = -1;
          snapHelper.lastPosition = -1;
          snapHelper.horizontal = isHorizontal;
          snapHelper.spec = snapSpec;
          snapHelper.measurer = measurer;
          snapHelper.animator = animator;
          SnapScrollListener snapListener = new SnapScrollListener();
          snapListener.measurer = measurer;
          snapListener.animator = animator;
          snapListener.helper = snapHelper;
          snapHelper.listener = snapListener;
          // Storing into the shared reference lets the VisibilityConfig made in onPrepare and
          // release both reach the current helper.
          snapHelperRef.set(snapHelper);
        }
      }
      if (snapHelper != null) {
        recyclerBuilder.snapHelper = snapHelper;
      }
    }
    if (itemPrefetch && source != null) {
      // The view cache size comes from the data source only when item prefetch is on.
      recyclerBuilder.itemViewCacheSize = source.itemViewCacheSize();
    }
    // Unless the data source enables drag and drop, an animator with change animations off
    // replaces the default animator.
    if (source == null || !source.isDragAndDropEnabled()) {
      ItemAnimatorBase itemAnimator = new NoChangeItemAnimator();
      itemAnimator.supportsChangeAnimations = false;
      recyclerBuilder.itemAnimator = itemAnimator;
    }
    // The same bound handler is registered for the touch helper and for the tracker; its id is the
    // one handleEvent dispatches on when the view is bound.
    if (touchHelper != null) {
      Object[] params = {nu};
      viewBuilder.addBoundHandler(
          BuiltMessage.newEventHandler(DataDrivenCollectionComponent.class, "Collection", nu, 1803022739, params));
    }
    if (trackerRef != null) {
      trackerRef.set(visibilityTracker);
      Object[] params = {nu};
      viewBuilder.addBoundHandler(
          BuiltMessage.newEventHandler(DataDrivenCollectionComponent.class, "Collection", nu, 1803022739, params));
    }
    if (uniqueKey) {
      // The render state is marked as keyed and the key takes the next value of the shared
      // counter.
      viewBuilder.baseContext.getRenderState().keySet = true;
      viewBuilder.key("ue5" + ScrollSnapCommands.keyCounter.getAndIncrement());
    }
    if (scrollController2 != null) {
      recyclerBuilder.eventsController = scrollController2;
    }
    if (profile.hasPadding()) {
      // Padding precedence follows statement order: the all value first, then horizontal and
      // vertical override it, then single sides, and start and end override left and right last;
      // e.g. all 8, left 4, start 2 leaves left at the pixel value of 2 and the rest at 8.
      PaddingSpec padding = profile.getPadding();
      boolean hasAll = padding.hasAll();
      ResourceResolver resolver = viewBuilder.resolver;
      if (hasAll && LayoutUtil.isValid(padding.getAll())) {
        float value = padding.getAll().getValue();
        recyclerBuilder.leftPadding = resolver.dipsToPixels(value);
        recyclerBuilder.rightPadding = resolver.dipsToPixels(value);
        recyclerBuilder.topPadding = resolver.dipsToPixels(value);
        recyclerBuilder.bottomPadding = resolver.dipsToPixels(value);
      }
      if (padding.hasHorizontal() && LayoutUtil.isValid(padding.getHorizontal())) {
        float value = padding.getHorizontal().getValue();
        recyclerBuilder.leftPadding = resolver.dipsToPixels(value);
        recyclerBuilder.rightPadding = resolver.dipsToPixels(value);
      }
      if (padding.hasVertical() && LayoutUtil.isValid(padding.getVertical())) {
        float value = padding.getVertical().getValue();
        recyclerBuilder.topPadding = resolver.dipsToPixels(value);
        recyclerBuilder.bottomPadding = resolver.dipsToPixels(value);
      }
      if (padding.hasTop() && LayoutUtil.isValid(padding.getTop())) {
        recyclerBuilder.topPadding = resolver.dipsToPixels(padding.getTop().getValue());
      }
      if (padding.hasLeft() && LayoutUtil.isValid(padding.getLeft())) {
        recyclerBuilder.leftPadding = resolver.dipsToPixels(padding.getLeft().getValue());
      }
      if (padding.hasBottom() && LayoutUtil.isValid(padding.getBottom())) {
        recyclerBuilder.bottomPadding = resolver.dipsToPixels(padding.getBottom().getValue());
      }
      if (padding.hasRight() && LayoutUtil.isValid(padding.getRight())) {
        recyclerBuilder.rightPadding = resolver.dipsToPixels(padding.getRight().getValue());
      }
      if (padding.hasStart() && LayoutUtil.isValid(padding.getStart())) {
        recyclerBuilder.leftPadding = resolver.dipsToPixels(padding.getStart().getValue());
      }
      if (padding.hasEnd() && LayoutUtil.isValid(padding.getEnd())) {
        recyclerBuilder.rightPadding = resolver.dipsToPixels(padding.getEnd().getValue());
      }
      // Any padding spec turns clipToPadding off, even when no value in it was valid.
      recyclerBuilder.clipToPadding = false;
    }
    // The command listener is added if any command prop or the tracker reference is set; the
    // reporter is only added in that same case.
    if (primary != null || tertiary != null || secondary != null || trackerRef != null) {
      ScrollCommandListener scrollListener = new ScrollCommandListener();
      scrollListener.primaryCommand = primaryCmd;
      scrollListener.commandResolver = commandResolver;
      scrollListener.reporter = reporter;
      scrollListener.context = target;
      scrollListener.trackerRef = trackerRef;
      scrollListener.scrolled = scrolled;
      scrollListener.secondaryCommand = secondaryCmd;
      scrollListener.tertiaryCommand = tertiaryCmd;
      // the default listener list is shared and immutable, so copy it before adding
      if (recyclerBuilder.onScrollListeners == emptyListeners) {
        recyclerBuilder.onScrollListeners = new ArrayList<>();
      }
      recyclerBuilder.onScrollListeners.add(scrollListener);
      if (reporter != null) {
        if (recyclerBuilder.onScrollListeners == emptyListeners) {
          recyclerBuilder.onScrollListeners = new ArrayList<>();
        }
        recyclerBuilder.onScrollListeners.add(reporter);
      }
    }
    // The touch interceptor applies only to vertical lists.
    if (!isHorizontal && touchInterceptor != null) {
      recyclerBuilder.touchInterceptor = touchInterceptor;
    }
    return viewBuilder.build();
  }

  @Override
  public final CloneableBase createNodeState() {
    return new DataDrivenCollectionState();
  }

  @Override
  public final void updateState(RenderContext nu) {
    // Runs with a state already filled by onPrepare and shared with earlier states through
    // copyState.
    DataDrivenCollectionState state = (DataDrivenCollectionState) nu.scope.stateContainer;
    String str = this.collectionKey;
    Holder provider = this.helperProvider;
    AccountClickListener2 testcase = viewCache;
    ClickTarget target = this.componentContext;
    ProfileSettings profile = this.layoutConfig;
    CompositeDisposable2 dataSourceHolder = this.dataSourceHolder;
    ScrollHolder holder = state.scrollHolder;
    AtomicBoolean scrolled = state.scrolled;
    AtomicReference concurrentKeyDataSource = state.dataSourceRef;
    AtomicReference concurrentKeyItemTouchHelper = state.touchHelperRef;
    AtomicReference holderReference = state.subscriptionRef;
    AtomicInteger keyCounter = ScrollSnapCommands.keyCounter;
    CollectionDataSource dataSource = null;
    if (str != null && holder != null) {
      // put replaces any earlier holder for this key; the earlier holder's recycler view is
      // removed from the view entries, which is why release checks identity before removing.
      ScrollHolder previous = (ScrollHolder) AccountClickListener2.holders.put(str, holder);
      if (previous != null) {
        RecyclerView view = previous.controller.getRecyclerView();
        AccountClickListener2.viewEntries.remove(view);
      }
      // A binder that was waiting for this key is consumed and bound through viewCache.
      CollectionBinder binder = (CollectionBinder) AccountClickListener2.pendingBinders.remove(str);
      if (binder != null) {
        testcase.bind(binder, null, null);
      }
    }
    // The scrolled flag is reset on every state update.
    scrolled.set(false);
    if (concurrentKeyDataSource != null) {
      dataSource = (CollectionDataSource) concurrentKeyDataSource.get();
    }
    // recreate a data source that was disposed while the component was unbound
    if (dataSource != null && dataSource.isDisposed() && profile.isDataDriven()) {
      DataDrivenCollectionHelperImpl dataDrivenCollectionHelper =
          (DataDrivenCollectionHelperImpl) ((DependencyProvider) provider).get();
      CollectionDataSource dataSource3 =
          dataDrivenCollectionHelper.createCollectionDataSource(profile.getQueryId(), target, str);
      if (dataSource3 != null) {
        concurrentKeyDataSource.set(dataSource3);
        dataSourceHolder.add(dataSource3);
        ItemTouchHelperWrapper itemTouchHelperWrapper =
            dataDrivenCollectionHelper.createItemTouchHelper(target, dataSource3, profile);
        if (itemTouchHelperWrapper != null) {
          concurrentKeyItemTouchHelper.set(itemTouchHelperWrapper);
        }
      }
      Looper looper = Looper.myLooper();
      Looper mainLooper = Looper.getMainLooper();
      BuiltMessage component = nu.component;
      // A state update is scheduled synchronously on the main thread and asynchronously elsewhere,
      // and only when there is a current component; it is scheduled even if the helper returned no
      // new source.
      if (looper == mainLooper) {
        if (component != null) {
          nu.updateStateSync(new UpdateMarker(0), "updateState:Collection.collectionDataSourceChanged");
        }
      } else if (component != null) {
        nu.updateStateAsync(new UpdateMarker(0), "updateState:Collection.collectionDataSourceChanged");
      }
    }
    // Same ownership hand-over as in resolveWithoutIndex, using the data source currently in the
    // shared reference.
    if (holderReference.get() != dataSourceHolder) {
      CollectionDataSource collectionDataSource = (CollectionDataSource) concurrentKeyDataSource.get();
      holderReference.set(dataSourceHolder);
      if (dataSourceHolder != null && collectionDataSource != null) {
        dataSourceHolder.add(collectionDataSource);
        if (((ConversionContext3) target).subscriptions != null) {
          ((ConversionContext3) target).subscriptions.add(dataSourceHolder);
        }
      }
    }
  }

  @Override
  public final BuiltMessage getLayoutNode() {
    return (DataDrivenCollectionComponent) super.getLayoutNode();
  }

  @Override
  public final Object handleEvent(KeyedEvent tl, Object object) {
    int eventId = tl.id;
    Object[] params = tl.params;
    if (eventId != -1048037474) {
      // registered in resolveWithoutIndex when the recycler view is bound
      if (eventId == 1803022739) {
        ViewPair viewPair = (ViewPair) object;
        EventOwner owner = tl.owner;
        RenderContext nu = (RenderContext) params[0];
        View view = viewPair.view;
        DataDrivenCollectionComponent component = (DataDrivenCollectionComponent) owner;
        // Props are read from the owner component carried by the event, not from this instance.
        DataDrivenCollectionState state = (DataDrivenCollectionState) nu.scope.stateContainer;
        ProfileSettings localProfile = component.layoutConfig;
        AtomicReference visibilityTracker = component.toBePublished;
        AtomicReference concurrentKeyItemTouchHelper = state.touchHelperRef;
        ScrollController2 localScrollController = state.scrollController;
        AtomicBoolean pendingCheck = state.pendingVisibilityCheck;
        AtomicInteger keyCounter = ScrollSnapCommands.keyCounter;
        // getAndSet(false) comes last in the condition, so the pending flag is only consumed when
        // a tracker is published.
        if (visibilityTracker != null && visibilityTracker.get() != null && pendingCheck.getAndSet(false)) {
          RecyclerView contentLoadParent = localScrollController.getRecyclerView();
          // With no recycler view yet, the handler returns at once and the touch-helper step below
          // is skipped too.
          if (contentLoadParent == null) {
            return null;
          }
          if (localProfile.getOrientation() == 2) {
            contentLoadParent.getWidth();
          } else {
            contentLoadParent.getHeight();
          }
          ((VisibilityTracker) visibilityTracker.get()).trackVisibleItems(contentLoadParent, 1, -1);
        }
        TouchHelperBase itemTouchHelperWrapper;
        if (concurrentKeyItemTouchHelper != null) {
          itemTouchHelperWrapper = (ItemTouchHelperWrapper) concurrentKeyItemTouchHelper.get();
        } else {
          itemTouchHelperWrapper = null;
        }
        // The touch helper is attached to the controller's recycler view and stored as a view tag
        // so it can be retrieved from the view.
        if (itemTouchHelperWrapper != null) {
          RecyclerView recyclerView = localScrollController.getRecyclerView();
          if (recyclerView != null) {
            itemTouchHelperWrapper.attachTo(recyclerView);
            recyclerView.setTag(2130773191, itemTouchHelperWrapper);
          }
        }
      }
    } else {
      ErrorHandler2.onError((RenderContext) params[0], (ComponentTreeResult) object);
    }
    return null;
  }
}
